/*
 * Runs VertxProducer.undeployVerticles for any event payload qualified as BeforeDestroyed of the
 * application scope. notify resolves the declaring VertxProducer, a mutiny Vertx and the
 * BeanManager, and passes them along with the event payload. It then releases the creational
 * context that held the dependents made for this call.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;
import io.vertx.mutiny.core.Vertx;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.inject.spi.*;

/** Observer calling VertxProducer.undeployVerticles before the application context is destroyed. */
public class VertxProducer_Observer_undeployVerticles_6c35d3711ebba9d08b6c8e00b1efff20d3c04de0 implements InjectableObserverMethod {

    private final Set qualifiers = Set.of(BeforeDestroyed.Literal.APPLICATION);
    private final Supplier declaringProviderSupplier;
    private final InjectableReferenceProvider beanManagerProvider = new BeanManagerProvider();
    private final Supplier injectProviderSupplier2;

    public VertxProducer_Observer_undeployVerticles_6c35d3711ebba9d08b6c8e00b1efff20d3c04de0(Supplier declaringProviderSupplier, Supplier injectProviderSupplier2) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier2 = injectProviderSupplier2;
    }

    /**
     * Same identifier that VertxProducer_Bean.getIdentifier() returns, which links this observer
     * to that bean.
     */
    public String getDeclaringBeanIdentifier() { return "26151128ac38f9bc3bae39c3d74d2b62ff51e516"; }
    public Class getBeanClass() { return VertxProducer.class; }
    public Type getObservedType() { return Object.class; }
    public Set getObservedQualifiers() { return qualifiers; }

    public void notify(EventContext eventContext) {
        // Parent context for the injected Vertx and BeanManager. Releasing it at the end keeps
        // dependents made for this call from outliving it.
        CreationalContextImpl ctx = new CreationalContextImpl(null);
        // The declaring instance is fetched with its own separate context, not with ctx.
        VertxProducer declaringInstance = (VertxProducer) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Vertx mutiny = (Vertx) rp.get(CreationalContextImpl.child(rp, ctx));
        declaringInstance.undeployVerticles(eventContext.getEvent(), (BeanManager) beanManagerProvider.get(ctx), mutiny);
        ctx.release();
    }
}
