/*
 * Exposes the CounterManager returned by InfinispanClientProducer.counterManager() as a bean.
 * create fetches the declaring bean through the supplier passed to the constructor, asks it for
 * the producer instance and calls the method; get then records the result in the caller's
 * creational context only when that context already tracks dependents.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.infinispan.counter.api.CounterManager;

/** Bean for the CounterManager from InfinispanClientProducer.counterManager(). */
public class InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(CounterManager.class, Object.class);
    private final Supplier declaringProviderSupplier;

    public InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() {
        return "81270fdde8ed668840875518e83b930bb4ae444d";
    }

    public Object get() {
        return this;
    }

    public CounterManager create(CreationalContext creationalContext) {
        // The producer is requested with a creational context that has no owner, so that lookup is
        // not recorded against the caller.
        return ((InfinispanClientProducer) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(null))).counterManager();
    }

    public CounterManager get(CreationalContext creationalContext) {
        CounterManager instance = create(creationalContext);
        // The cast assumes the caller passes a CreationalContextImpl; if the context has no
        // dependents yet, the returned manager is not recorded with the parent.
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
