/*
 * Creates and looks up the single InfinispanHealthCheckProducer instance. The constructor prepares
 * the provider for the Instance<RemoteCacheManager> field, and create() injects it. get() goes
 * through the active application context, which calls create() only when no instance exists yet.
 */
package org.kie.kogito.persistence.infinispan;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.infinispan.client.hotrod.RemoteCacheManager;

/** Application-scoped bean for InfinispanHealthCheckProducer; only its producer method uses it, so it has no client proxy. */
public class InfinispanHealthCheckProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(InfinispanHealthCheckProducer.class, Object.class);
    private final Supplier injectProviderSupplier1;

    public InfinispanHealthCheckProducer_Bean() {
        // The built-in Instance<RemoteCacheManager>
        this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, RemoteCacheManager.class),
                Set.of(Default.Literal.INSTANCE), this, Set.of(InjectLiteral.INSTANCE), Reflections.findField(InfinispanHealthCheckProducer.class, "cacheManagerInstance"), -1));
    }

    public String getIdentifier() { return "6fce68014b4cb0159b82c328e2a63d79e9cd2d1b"; }
    public Object get() { return this; }

    public InfinispanHealthCheckProducer create(CreationalContext ctx) {
        InfinispanHealthCheckProducer instance = new InfinispanHealthCheckProducer();
        // Only the Instance is injected, not a RemoteCacheManager, so no cache manager is obtained
        // until the health check calls get(); the child creational context ties the Instance to
        // this producer.
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        instance.cacheManagerInstance = (Instance) rp.get(CreationalContextImpl.child(rp, ctx));
        return instance;
    }

    public InfinispanHealthCheckProducer get(CreationalContext ctx) { return (InfinispanHealthCheckProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return InfinispanHealthCheckProducer.class; }
}
