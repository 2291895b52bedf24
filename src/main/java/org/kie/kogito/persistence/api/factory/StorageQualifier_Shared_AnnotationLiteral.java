/*
 * Builds a StorageQualifier at runtime from any string; AnnotationLiteral compares by value(), so
 * two literals with equal strings match.
 */
package org.kie.kogito.persistence.api.factory;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Shared literal of the StorageQualifier qualifier.
 */
public class StorageQualifier_Shared_AnnotationLiteral extends AnnotationLiteral<StorageQualifier> implements StorageQualifier {

    private final String value;

    public StorageQualifier_Shared_AnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }
}
