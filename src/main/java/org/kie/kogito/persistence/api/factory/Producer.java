/*
 * Picks the StorageService bean whose StorageQualifier value equals the kogito.persistence.type
 * setting, which defaults to infinispan, and exposes it as the one unqualified StorageService.
 */
package org.kie.kogito.persistence.api.factory;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.persistence.api.StorageService;

/** Produces the StorageService of the configured persistence type. */
@ApplicationScoped
public class Producer {

    @Inject
    @ConfigProperty(name = "kogito.persistence.type", defaultValue = "infinispan")
    String persistenceType;

    @Inject
    @Any
    Instance<StorageService> storageServices;

    @Produces
    public StorageService cacheService() {
        // get() throws when no StorageService carries that qualifier value or when more than one
        // does.
        return storageServices.select(new StorageQualifier_Shared_AnnotationLiteral(persistenceType)).get();
    }
}
