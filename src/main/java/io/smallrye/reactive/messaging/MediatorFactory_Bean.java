/*
 * Registers MediatorFactory as an application-scoped bean with two bean types and no injected
 * dependencies. create builds a plain instance, and get asks the active application context for
 * the shared one; the context builds it through create when none exists yet.
 */
package io.smallrye.reactive.messaging;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Bean for the application-scoped MediatorFactory. */
public class MediatorFactory_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(MediatorFactory.class, Object.class);

    public String getIdentifier() {
        return "771dd850e3b041adfff74dbb60e0493a0cf8ffc1";
    }

    /**
     * Supplier view of the bean itself, so code holding the Supplier gets this bean descriptor
     * rather than a MediatorFactory instance.
     */
    public Object get() {
        return this;
    }

    public MediatorFactory create(CreationalContext creationalContext) {
        return new MediatorFactory();
    }

    public MediatorFactory get(CreationalContext creationalContext) {
        // The caller's creational context is not used. A new one owned by this bean is passed
        // instead, so the context can create the instance once and return it afterwards.
        return (MediatorFactory) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return MediatorFactory.class;
    }
}
