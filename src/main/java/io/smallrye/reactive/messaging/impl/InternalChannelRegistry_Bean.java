/*
 * Describes InternalChannelRegistry as an application-scoped bean with no dependencies, also
 * offered under the ChannelRegistry type. create builds a plain instance, while get returns the
 * single instance held by the active application context, created through create on first request.
 */
package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.reactive.messaging.ChannelRegistry;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Bean for the application-scoped InternalChannelRegistry. */
public class InternalChannelRegistry_Bean implements InjectableBean, Supplier {

    /**
     * Listing ChannelRegistry here lets injection points typed ChannelRegistry resolve to this
     * registry.
     */
    private final Set types = Set.of(InternalChannelRegistry.class, ChannelRegistry.class, Object.class);

    public String getIdentifier() {
        return "080bb5baab42603955814a9135712b6176d3f167";
    }

    public Object get() {
        return this;
    }

    public InternalChannelRegistry create(CreationalContext creationalContext) {
        return new InternalChannelRegistry();
    }

    public InternalChannelRegistry get(CreationalContext creationalContext) {
        // Passes a fresh creational context owned by this bean instead of the caller's, so the
        // shared instance does not depend on whoever asked first.
        return (InternalChannelRegistry) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return InternalChannelRegistry.class;
    }
}
