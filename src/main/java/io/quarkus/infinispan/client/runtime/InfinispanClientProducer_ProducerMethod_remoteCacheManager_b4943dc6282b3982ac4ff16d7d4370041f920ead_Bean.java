/*
 * Exposes the RemoteCacheManager returned by InfinispanClientProducer.remoteCacheManager() as a
 * bean. Each create looks up the declaring bean through the supplier passed to the constructor,
 * takes its producer instance and calls the method. This class caches nothing, so each get yields
 * whatever the producer method returns on that call.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.io.Closeable;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.infinispan.client.hotrod.RemoteCacheContainer;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.client.hotrod.jmx.RemoteCacheManagerMXBean;
import org.infinispan.commons.api.BasicCacheContainer;
import org.infinispan.commons.api.Lifecycle;

/** Bean for the RemoteCacheManager from InfinispanClientProducer.remoteCacheManager(). */
public class InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean implements InjectableBean, Supplier {

    /**
     * Injection points typed as any of these eight, including Closeable and
     * RemoteCacheManagerMXBean, can resolve to this bean.
     */
    private final Set types = Set.of(RemoteCacheManager.class, RemoteCacheContainer.class, BasicCacheContainer.class, Lifecycle.class,
            Closeable.class, AutoCloseable.class, RemoteCacheManagerMXBean.class, Object.class);
    /**
     * Kept as a Supplier and resolved on each call, so the declaring bean is looked up only when a
     * manager is needed.
     */
    private final Supplier declaringProviderSupplier;

    public InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() {
        return "1950de3d8a205813fd6d90a09c0d6558d2fec062";
    }

    public Object get() {
        return this;
    }

    public RemoteCacheManager create(CreationalContext creationalContext) {
        // Whether the producer instance is shared is up to the declaring bean's get; this line
        // only calls the method on what that returns.
        return ((InfinispanClientProducer) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(null))).remoteCacheManager();
    }

    public RemoteCacheManager get(CreationalContext creationalContext) {
        RemoteCacheManager instance = create(creationalContext);
        // When the creational context tracks no dependents yet, the manager is returned without
        // being recorded there.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return InfinispanClientProducer.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
}
