/*
 * Registers RouterProducer as a singleton bean, built by its no-argument constructor with nothing
 * injected. get(ctx) asks the active Singleton context, which calls create the first time and
 * hands back the same object afterwards.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** Bean for the singleton RouterProducer. */
public class RouterProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(RouterProducer.class, Object.class);

    public String getIdentifier() { return "9668042d4e9a29d5b4421f8667371f65e67c4c7a"; }
    /**
     * Returns the bean itself, so this object can be passed wherever a Supplier of this bean is
     * expected.
     */
    public Object get() { return this; }
    public RouterProducer create(CreationalContext ctx) { return new RouterProducer(); }
    public RouterProducer get(CreationalContext ctx) { return (RouterProducer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public Class getBeanClass() { return RouterProducer.class; }
}
