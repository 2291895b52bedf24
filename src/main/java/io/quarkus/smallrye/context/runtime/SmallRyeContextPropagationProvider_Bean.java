/*
 * Registers SmallRyeContextPropagationProvider as an application-scoped bean. create makes a plain
 * instance with nothing injected. get asks the active ApplicationScoped context, which calls
 * create on first use and returns the same instance afterwards.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Application-scoped bean for SmallRyeContextPropagationProvider. */
public class SmallRyeContextPropagationProvider_Bean implements InjectableBean, Supplier {

    /**
     * Only the class itself and Object are bean types, so lookups by any interface the provider
     * implements do not resolve to this bean.
     */
    private final Set types = Set.of(SmallRyeContextPropagationProvider.class, Object.class);

    public String getIdentifier() { return "ebd8d2e234fe30ef91ad56fbe22532708a21ec71"; }
    public Object get() { return this; }
    public SmallRyeContextPropagationProvider create(CreationalContext ctx) { return new SmallRyeContextPropagationProvider(); }
    /**
     * The ctx argument is ignored. The fresh CreationalContextImpl(this) is used only when the
     * context has to create the instance.
     */
    public SmallRyeContextPropagationProvider get(CreationalContext ctx) { return (SmallRyeContextPropagationProvider) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return SmallRyeContextPropagationProvider.class; }
}
