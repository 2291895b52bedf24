/*
 * Publishes the axle Vertx from VertxProducer.axle() as a singleton bean. create fetches the
 * declaring VertxProducer through declaringProviderSupplier and calls axle(). get(ctx) lets the
 * active Singleton context call create once and return the same Vertx afterwards.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.axle.core.Vertx;
import io.vertx.axle.core.metrics.Measured;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** Singleton bean for VertxProducer.axle(). */
public class VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean implements InjectableBean, Supplier {

    /**
     * Resolvable as the axle Vertx, the axle Measured or Object; Vertx and Measured both come from
     * the axle imports.
     */
    private final Set types = Set.of(Vertx.class, Measured.class, Object.class);
    private final Supplier declaringProviderSupplier;

    public VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "f5636e69730a4156a966ff6b97f765e13cfc1c11"; }
    public Object get() { return this; }
    /**
     * The declaring bean is asked with a new CreationalContextImpl that has no contextual, not
     * with ctx.
     */
    public Vertx create(CreationalContext ctx) { return ((VertxProducer) getDeclaringBean().get(new CreationalContextImpl(null))).axle(); }
    public Vertx get(CreationalContext ctx) { return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return VertxProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
