/*
 * Exposes the String[] returned by getCommandLineArgs as a bean qualified with
 * CommandLineArguments. Each create looks up the declaring bean through the supplier passed to the
 * constructor, asks it for the producer instance and calls the method on it.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.annotations.CommandLineArguments;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

/** Bean for the @CommandLineArguments String[] of CommandLineArgumentsProducer.getCommandLineArgs(). */
public class CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(String[].class, Object.class);
    private final Set qualifiers = Set.of(new AnnotationLiteral<CommandLineArguments>() {
    }, Any.Literal.INSTANCE);
    /**
     * Resolved only in getDeclaringBean, so the declaring bean need not exist when this bean is
     * constructed.
     */
    private final Supplier declaringProviderSupplier;

    public CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "f447fdf257d3038385b5feaae4eab95076bb7b59"; }
    public Object get() { return this; }
    /**
     * The producer is requested with a creational context that has no owner, so that lookup is not
     * recorded against the caller's context.
     */
    public String[] create(CreationalContext ctx) { return ((CommandLineArgumentsProducer) getDeclaringBean().get(new CreationalContextImpl(null))).getCommandLineArgs(); }
    /**
     * Nothing is cached: each injection reads the array again through the producer method.
     */
    public String[] get(CreationalContext ctx) { return create(ctx); }
    public Set getTypes() { return types; }
    public Set getQualifiers() { return qualifiers; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return CommandLineArgumentsProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
