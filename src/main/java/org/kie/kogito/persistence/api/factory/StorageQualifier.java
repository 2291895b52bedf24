/*
 * Qualifier whose string value names a backend; a StorageService annotated with it is chosen when
 * that value equals kogito.persistence.type.
 */
package org.kie.kogito.persistence.api.factory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

/** Names the persistence backend a StorageService implements. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
public @interface StorageQualifier {

    String value();
}
