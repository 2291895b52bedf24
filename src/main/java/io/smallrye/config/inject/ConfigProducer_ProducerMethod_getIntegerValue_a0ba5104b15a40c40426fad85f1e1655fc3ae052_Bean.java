/*
 * Supplies Integer values for @ConfigProperty injection points by passing the current injection
 * point to ConfigProducer.getIntegerValue. get(ctx) calls create directly, so the lookup runs
 * again for every injection and nothing is stored. The declaring ConfigProducer is fetched through
 * declaringProviderSupplier on each call.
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

/** Dependent bean for ConfigProducer.getIntegerValue(InjectionPoint). */
public class ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean implements InjectableBean, Supplier {

    /**
     * Types under which the Integer can be injected. Comparable<Integer> needs
     * ParameterizedTypeImpl because a generic type has no class literal.
     */
    private final Set types = Set.of(Integer.class, Number.class, Serializable.class, new ParameterizedTypeImpl(Comparable.class, Integer.class), Object.class);
    // Matches any @ConfigProperty: its members are @Nonbinding
    private final Set qualifiers = Set.of(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""), Any.Literal.INSTANCE);
    private final Supplier declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "7614d554465a42123af466f0ff9687b05f2d2ff7"; }
    public Object get() { return this; }

    public Integer create(CreationalContext ctx) {
        // This one bean matches every @ConfigProperty, so the injection point is the only input
        // that tells getIntegerValue which injection it is serving.
        InjectionPoint injectionPoint = InjectionPointProvider.get();
        return ((ConfigProducer) getDeclaringBean().get(new CreationalContextImpl(null))).getIntegerValue(injectionPoint);
    }

    /**
     * No context is involved: each call builds a fresh value, and ctx is passed to create unused.
     */
    public Integer get(CreationalContext ctx) { return create(ctx); }
    public Set getTypes() { return types; }
    public Set getQualifiers() { return qualifiers; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return ConfigProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
