/*
 * Registers ObjectMapperProducer as an application-scoped bean: create calls the no-argument
 * constructor with no field injection, and get resolves through the active application context so
 * that callers share one instance.
 */
package io.quarkus.jackson;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Application-scoped bean for ObjectMapperProducer. */
public class ObjectMapperProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(ObjectMapperProducer.class, Object.class);

    public String getIdentifier() { return "7f01717766ad602cbb8025e03fed6aba9823b38b"; }
    public Object get() { return this; }
    public ObjectMapperProducer create(CreationalContext ctx) { return new ObjectMapperProducer(); }
    /**
     * The context, not this class, keeps the instance and calls create only when it has none.
     */
    public ObjectMapperProducer get(CreationalContext ctx) { return (ObjectMapperProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return ObjectMapperProducer.class; }
}
