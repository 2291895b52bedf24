/*
 * Exposes the ThreadContext returned by getAllThreadContext as a singleton producer bean and
 * reports it as a default bean. The Singleton context calls create once, on first get. create
 * obtains the declaring SmallRyeContextPropagationProvider from the constructor's supplier and
 * returns what its getAllThreadContext gives.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ThreadContext;

/** Singleton default bean for SmallRyeContextPropagationProvider.getAllThreadContext(). */
public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean implements InjectableBean, Supplier {

    /**
     * The bean types are limited to ThreadContext and Object, which decides the injection points
     * this bean can satisfy.
     */
    private final Set types = Set.of(ThreadContext.class, Object.class);
    private final Supplier declaringProviderSupplier;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "c68043203f6f169116904dabfcc66b80f3499570"; }
    public Object get() { return this; }
    /**
     * The declaring object comes from a parent-less CreationalContextImpl, so the ThreadContext
     * does not own it.
     */
    public ThreadContext create(CreationalContext ctx) { return ((SmallRyeContextPropagationProvider) getDeclaringBean().get(new CreationalContextImpl(null))).getAllThreadContext(); }
    /**
     * Whatever ctx is passed, the shared instance comes from the Singleton context.
     */
    public ThreadContext get(CreationalContext ctx) { return (ThreadContext) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return SmallRyeContextPropagationProvider.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
    /**
     * As a default bean it is used only when no other bean of the same type and qualifiers is
     * present.
     */
    public boolean isDefaultBean() { return true; }
}
