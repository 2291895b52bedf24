/*
 * Registers ActivateRequestContextInterceptor with the container, declaring its binding, its
 * priority and which interception kind it handles, and routes each call to the interceptor
 * instance's aroundInvoke.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableInterceptor;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.control.ActivateRequestContext;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.enterprise.util.AnnotationLiteral;
import javax.interceptor.InvocationContext;

/** Interceptor bean for @ActivateRequestContext. */
public class ActivateRequestContextInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types = Set.of(ActivateRequestContextInterceptor.class, Object.class);
    private final Set bindings = Set.of(new AnnotationLiteral<ActivateRequestContext>() {
    });

    public String getIdentifier() { return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def"; }
    public Object get() { return this; }
    public ActivateRequestContextInterceptor create(CreationalContext ctx) { return new ActivateRequestContextInterceptor(); }
    /**
     * No scope is declared, so every get builds a fresh interceptor through create and nothing is
     * cached here.
     */
    public ActivateRequestContextInterceptor get(CreationalContext ctx) { return create(ctx); }
    public Set getTypes() { return types; }
    public Class getBeanClass() { return ActivateRequestContextInterceptor.class; }
    public Set getInterceptorBindings() { return bindings; }
    /**
     * Priority orders this interceptor against others bound to the same method; lower values run
     * earlier in the chain.
     */
    public int getPriority() { return 100; }
    /**
     * Only AROUND_INVOKE is claimed, so lifecycle callbacks and constructor calls never reach
     * intercept.
     */
    public boolean intercepts(InterceptionType type) { return type == InterceptionType.AROUND_INVOKE; }
    /**
     * The instance must be one that create returned, or the cast throws; whatever aroundInvoke
     * returns becomes the intercepted method's result.
     */
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception { return ((ActivateRequestContextInterceptor) instance).aroundInvoke(ctx); }
}
