/*
 * Supplies String values for @ConfigProperty injection points by passing the current injection
 * point to ConfigProducer.produceStringConfigProperty. get(ctx) calls create directly, so the
 * lookup runs again for every injection and nothing is stored. The declaring ConfigProducer is
 * fetched through declaringProviderSupplier on each call.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.inject.*;

/** Dependent bean for ConfigProducer.produceStringConfigProperty(InjectionPoint). */
public class ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean implements InjectableBean, Supplier {

    /**
     * Types under which the String can be injected, CharSequence included. Comparable<String>
     * needs ParameterizedTypeImpl because a generic type has no class literal.
     */
    private final Set types = Set.of(String.class, Serializable.class, new ParameterizedTypeImpl(Comparable.class, String.class), CharSequence.class, Object.class);
    // Matches any @ConfigProperty: its members are @Nonbinding
    private final Set qualifiers = Set.of(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""), Any.Literal.INSTANCE);
    private final Supplier declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"; }
    public Object get() { return this; }

    public String create(CreationalContext ctx) {
        // This one bean matches every @ConfigProperty, so the injection point is the only input
        // that tells produceStringConfigProperty which injection it is serving.
        InjectionPoint injectionPoint = InjectionPointProvider.get();
        return ((ConfigProducer) getDeclaringBean().get(new CreationalContextImpl(null))).produceStringConfigProperty(injectionPoint);
    }

    /**
     * No context is involved: each call builds a fresh value, and ctx is passed to create unused.
     */
    public String get(CreationalContext ctx) { return create(ctx); }
    public Set getTypes() { return types; }
    public Set getQualifiers() { return qualifiers; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return ConfigProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
