/*
 * Publishes the reactivex Vertx from VertxProducer.rx() as a singleton bean. create fetches the
 * declaring VertxProducer through declaringProviderSupplier and calls rx(). get(ctx) lets the
 * active Singleton context call create once and return the same Vertx afterwards.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.reactivex.core.Vertx;
import io.vertx.reactivex.core.metrics.Measured;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** Singleton bean for VertxProducer.rx(). */
public class VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean implements InjectableBean, Supplier {

    /**
     * Resolvable as the reactivex Vertx, the reactivex Measured or Object; both Vertx and Measured
     * come from the reactivex imports.
     */
    private final Set types = Set.of(Vertx.class, Measured.class, Object.class);
    private final Supplier declaringProviderSupplier;

    public VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "8ff68af9d07eb55bfb490d00f3aa9ec5a671584a"; }
    public Object get() { return this; }
    /**
     * The declaring bean is asked with a new CreationalContextImpl that has no contextual, not
     * with ctx.
     */
    public Vertx create(CreationalContext ctx) { return ((VertxProducer) getDeclaringBean().get(new CreationalContextImpl(null))).rx(); }
    public Vertx get(CreationalContext ctx) { return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return VertxProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
