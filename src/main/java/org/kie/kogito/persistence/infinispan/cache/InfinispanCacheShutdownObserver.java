package org.kie.kogito.persistence.infinispan.cache;

import io.quarkus.runtime.ShutdownEvent;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.persistence.api.StorageService;

/** Closes the Infinispan storage when the application shuts down, if it is the one in use. */
@ApplicationScoped
public class InfinispanCacheShutdownObserver {

    @Inject
    StorageService storageService;

    @Inject
    @ConfigProperty(name = "kogito.persistence.type", defaultValue = "infinispan")
    String persistenceType;

    /**
     * The cast holds only for infinispan, where the injected StorageService is the
     * InfinispanCacheManager proxy, a subclass.
     */
    void stop(@Observes ShutdownEvent event) {
        if ("infinispan".equals(persistenceType)) {
            ((InfinispanCacheManager) storageService).destroy();
        }
    }
}
