/*
 * Publishes the axle EventBus from VertxProducer.axleEventBus(Vertx) as a singleton bean. create
 * first resolves the axle Vertx through injectProviderSupplier1 in a child of ctx. It then obtains
 * the declaring VertxProducer through declaringProviderSupplier and passes that Vertx to the
 * producer method. get(ctx) goes through the active Singleton context, so create runs once and
 * later calls return the stored EventBus.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.axle.core.eventbus.EventBus;
import io.vertx.axle.core.metrics.Measured;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** Singleton bean for VertxProducer.axleEventBus(). */
public class VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean implements InjectableBean, Supplier {

    /**
     * EventBus and Measured here are the axle types from the imports, not the core types that
     * share these simple names.
     */
    private final Set types = Set.of(EventBus.class, Measured.class, Object.class);
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;

    public VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() { return "c7faeb8315341d07043744c0aecc568677ecad64"; }
    public Object get() { return this; }

    public EventBus create(CreationalContext ctx) {
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Resolved in a child of ctx, so any dependents made for this argument belong to the
        // EventBus being created.
        io.vertx.axle.core.Vertx axle = (io.vertx.axle.core.Vertx) rp.get(CreationalContextImpl.child(rp, ctx));
        return ((VertxProducer) getDeclaringBean().get(new CreationalContextImpl(null))).axleEventBus(axle);
    }

    public EventBus get(CreationalContext ctx) { return (EventBus) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return VertxProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
