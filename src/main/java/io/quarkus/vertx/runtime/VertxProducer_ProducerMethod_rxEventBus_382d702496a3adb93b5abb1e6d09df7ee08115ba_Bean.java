/*
 * Publishes the reactivex EventBus from VertxProducer.rxEventBus(Vertx) as a singleton bean.
 * create resolves the reactivex Vertx through injectProviderSupplier1 in a child of ctx. It then
 * fetches the declaring VertxProducer through declaringProviderSupplier and passes that Vertx in.
 * get(ctx) routes through the active Singleton context, so create runs once and later lookups
 * return the stored EventBus.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.reactivex.core.eventbus.EventBus;
import io.vertx.reactivex.core.metrics.Measured;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** Singleton bean for VertxProducer.rxEventBus(). */
public class VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean implements InjectableBean, Supplier {

    /**
     * These are the reactivex EventBus and Measured types, distinct from the core, axle and mutiny
     * types with the same simple names.
     */
    private final Set types = Set.of(EventBus.class, Measured.class, Object.class);
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() { return "2eddcd9cdca607d5b60f12ba657bbe9cb9252059"; }
    public Object get() { return this; }

    public EventBus create(CreationalContext ctx) {
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Resolved before the declaring VertxProducer. Its child context makes any dependents of
        // this argument belong to the EventBus being created.
        io.vertx.reactivex.core.Vertx rx = (io.vertx.reactivex.core.Vertx) rp.get(CreationalContextImpl.child(rp, ctx));
        return ((VertxProducer) getDeclaringBean().get(new CreationalContextImpl(null))).rxEventBus(rx);
    }

    public EventBus get(CreationalContext ctx) { return (EventBus) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return VertxProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
