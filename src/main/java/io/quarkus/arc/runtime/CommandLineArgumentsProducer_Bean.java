/*
 * Registers CommandLineArgumentsProducer as an application-scoped bean: create calls its
 * no-argument constructor with nothing injected, and get asks the active application context for
 * the shared instance.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Application-scoped bean for CommandLineArgumentsProducer. */
public class CommandLineArgumentsProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(CommandLineArgumentsProducer.class, Object.class);

    public String getIdentifier() { return "64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe"; }
    public Object get() { return this; }
    public CommandLineArgumentsProducer create(CreationalContext ctx) { return new CommandLineArgumentsProducer(); }
    /**
     * The context calls create only on the first request; later calls return the same instance
     * while that context lives.
     */
    public CommandLineArgumentsProducer get(CreationalContext ctx) { return (CommandLineArgumentsProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return CommandLineArgumentsProducer.class; }
}
