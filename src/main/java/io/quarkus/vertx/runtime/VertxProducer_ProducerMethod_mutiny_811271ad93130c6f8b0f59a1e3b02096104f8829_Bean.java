/*
 * Publishes the mutiny Vertx from VertxProducer.mutiny() as a singleton bean. create fetches the
 * declaring VertxProducer through declaringProviderSupplier and calls mutiny(). get(ctx) lets the
 * active Singleton context call create once and return the same Vertx afterwards.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.core.metrics.Measured;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** Singleton bean for VertxProducer.mutiny(). */
public class VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean implements InjectableBean, Supplier {

    /**
     * Resolvable as the mutiny Vertx, the mutiny Measured or Object; both Vertx and Measured come
     * from the mutiny imports.
     */
    private final Set types = Set.of(Vertx.class, Measured.class, Object.class);
    private final Supplier declaringProviderSupplier;

    public VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "67c1921637ee5ab42ba19ddba3dc4552e364fc58"; }
    public Object get() { return this; }
    /**
     * The declaring bean is asked with a new CreationalContextImpl that has no contextual, not
     * with ctx.
     */
    public Vertx create(CreationalContext ctx) { return ((VertxProducer) getDeclaringBean().get(new CreationalContextImpl(null))).mutiny(); }
    public Vertx get(CreationalContext ctx) { return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return VertxProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
