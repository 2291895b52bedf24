/*
 * Creates the application-scoped VertxProducer and fills its vertx field with the core Vertx
 * reference from injectProviderSupplier1. get(ctx) hands this bean to the active ApplicationScoped
 * context, which calls create only when it has no instance yet.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Application-scoped bean for VertxProducer. */
public class VertxProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(VertxProducer.class, Object.class);
    private final Supplier injectProviderSupplier1;

    public VertxProducer_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() { return "26151128ac38f9bc3bae39c3d74d2b62ff51e516"; }
    public Object get() { return this; }

    public VertxProducer create(CreationalContext ctx) {
        VertxProducer instance = new VertxProducer();
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The child context ties any dependent objects made for the Vertx reference to ctx, the
        // VertxProducer's own context, so they are released together with it.
        instance.vertx = (Vertx) rp.get(CreationalContextImpl.child(rp, ctx));
        return instance;
    }

    public VertxProducer get(CreationalContext ctx) { return (VertxProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return VertxProducer.class; }
}
