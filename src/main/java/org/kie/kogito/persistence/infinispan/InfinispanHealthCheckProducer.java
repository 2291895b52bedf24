/*
 * Reports readiness up when the Infinispan client can list the server's cache names, and down when
 * that call throws a RuntimeException.
 */
package org.kie.kogito.persistence.infinispan;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;
import org.infinispan.client.hotrod.RemoteCacheManager;

/** Produces the readiness check that asks the Infinispan server for its cache names. */
@ApplicationScoped
public class InfinispanHealthCheckProducer {

    @Inject
    Instance<RemoteCacheManager> cacheManagerInstance;

    @Produces
    @Readiness
    public HealthCheck infinispanHealthCheck() {
        // The lambda runs on every readiness probe, so the RemoteCacheManager is resolved from the
        // Instance and queried each time, not once at startup.
        return () -> {
            try {
                cacheManagerInstance.get().getCacheNames();
                return HealthCheckResponse.up("Infinispan");
            } catch (RuntimeException e) {
                return HealthCheckResponse.down("Infinispan");
            }
        };
    }
}
