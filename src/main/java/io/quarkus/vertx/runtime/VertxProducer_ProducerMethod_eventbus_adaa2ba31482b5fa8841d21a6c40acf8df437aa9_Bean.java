/*
 * Publishes the core Vert.x EventBus from VertxProducer.eventbus() as a singleton bean. create
 * takes the declaring VertxProducer from declaringProviderSupplier and calls eventbus() with no
 * arguments. get(ctx) lets the active Singleton context call create once and reuse the result.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.eventbus.EventBus;
import io.vertx.core.metrics.Measured;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** Singleton bean for VertxProducer.eventbus(). */
public class VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean implements InjectableBean, Supplier {

    /**
     * These are the core io.vertx types, so this bean matches core EventBus and Measured injection
     * points, not the axle, mutiny or reactivex ones.
     */
    private final Set types = Set.of(EventBus.class, Measured.class, Object.class);
    private final Supplier declaringProviderSupplier;

    public VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "b95c9ed47c3d20c15152ded5b080534610a9fd5a"; }
    public Object get() { return this; }
    public EventBus create(CreationalContext ctx) { return ((VertxProducer) getDeclaringBean().get(new CreationalContextImpl(null))).eventbus(); }
    /**
     * The ctx argument is not used; the context receives a fresh CreationalContextImpl for this
     * bean.
     */
    public EventBus get(CreationalContext ctx) { return (EventBus) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return VertxProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
