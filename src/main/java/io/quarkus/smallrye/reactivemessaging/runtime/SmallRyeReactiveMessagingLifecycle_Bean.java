/*
 * Provides SmallRyeReactiveMessagingLifecycle as a dependent bean whose mediatorManager field is
 * set from the injected provider. Every get builds a new instance through create. If the caller's
 * creational context tracks dependents, get registers the instance with that parent so it is
 * destroyed along with it. The onApplicationStart observer names this bean's identifier and
 * obtains a short-lived instance through this get.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.reactive.messaging.extension.MediatorManager;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/** Bean for the dependent SmallRyeReactiveMessagingLifecycle. */
public class SmallRyeReactiveMessagingLifecycle_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(SmallRyeReactiveMessagingLifecycle.class, Object.class);
    private final Supplier injectProviderSupplier1;

    public SmallRyeReactiveMessagingLifecycle_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() {
        // The onApplicationStart observer returns this same string from
        // getDeclaringBeanIdentifier, so both must change together.
        return "dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9";
    }

    public Object get() {
        return this;
    }

    public SmallRyeReactiveMessagingLifecycle create(CreationalContext creationalContext) {
        SmallRyeReactiveMessagingLifecycle instance = new SmallRyeReactiveMessagingLifecycle();
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The child context makes the MediatorManager reference a dependent of this lifecycle
        // instance, so it is released with the instance.
        instance.mediatorManager = (MediatorManager) rp.get(CreationalContextImpl.child(rp, creationalContext));
        return instance;
    }

    public SmallRyeReactiveMessagingLifecycle get(CreationalContext creationalContext) {
        SmallRyeReactiveMessagingLifecycle instance = create(creationalContext);
        // The cast requires a CreationalContextImpl. Without dependents, the instance is returned
        // untracked.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }
}
