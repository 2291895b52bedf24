/*
 * Describes ExecutionHolder as an application-scoped bean whose only dependency, an Instance of
 * Vertx, is passed as its first constructor argument. Injection asks for get, which hands out a
 * client proxy rather than the instance. The proxy resolves the real ExecutionHolder through the
 * application context, which calls create on first use.
 */
package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.vertx.mutiny.core.Vertx;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

/** Bean for ExecutionHolder; its proxy defers the Vert.x lookup to the first call (at runtime). */
public class ExecutionHolder_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(ExecutionHolder.class, Object.class);
    /**
     * Provider of the Instance<Vertx> bound to constructor parameter 0 of
     * ExecutionHolder(Instance), with default qualifiers. create resolves it in a child of the
     * bean's creational context, so it is released with the bean.
     */
    private final InjectableReferenceProvider vertxInstanceProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Vertx.class),
            Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(), Reflections.findConstructor(ExecutionHolder.class, Instance.class), 0);
    /**
     * Cached proxy, volatile so that a proxy assigned on one thread is seen fully built by others.
     */
    private volatile ExecutionHolder_ClientProxy proxy;

    /**
     * Builds the proxy only while the field is null; later calls return the cached one.
     */
    private ExecutionHolder_ClientProxy proxy() {
        if (proxy == null) {
            proxy = new ExecutionHolder_ClientProxy(this);
        }
        return proxy;
    }

    public String getIdentifier() {
        return "40d44274565feb5cea0ada14d7f39af6f9b2ce69";
    }

    public Object get() {
        return this;
    }

    public ExecutionHolder create(CreationalContext creationalContext) {
        return new ExecutionHolder((Instance) vertxInstanceProvider.get(CreationalContextImpl.child(vertxInstanceProvider, creationalContext)));
    }

    /**
     * Returns the proxy, not the contextual instance, so no ExecutionHolder is built until a
     * proxied method runs.
     */
    public ExecutionHolder get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ExecutionHolder.class;
    }
}
