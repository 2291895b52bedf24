/*
 * Supplies Boolean values for @ConfigProperty injection points by passing the current injection
 * point to ConfigProducer.produceBooleanConfigProperty. get(ctx) calls create directly, so the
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

/** Dependent bean for ConfigProducer.produceBooleanConfigProperty(InjectionPoint). */
public class ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean implements InjectableBean, Supplier {

    /**
     * Types under which the Boolean can be injected. Comparable<Boolean> needs
     * ParameterizedTypeImpl because a generic type has no class literal.
     */
    private final Set types = Set.of(Boolean.class, Serializable.class, new ParameterizedTypeImpl(Comparable.class, Boolean.class), Object.class);
    // Matches any @ConfigProperty: its members are @Nonbinding
    private final Set qualifiers = Set.of(new ConfigProperty_Shared_AnnotationLiteral(ConfigProperty.UNCONFIGURED_VALUE, ""), Any.Literal.INSTANCE);
    private final Supplier declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"; }
    public Object get() { return this; }

    public Boolean create(CreationalContext ctx) {
        // This one bean matches every @ConfigProperty, so the injection point is the only input
        // that tells produceBooleanConfigProperty which injection it is serving.
        InjectionPoint injectionPoint = InjectionPointProvider.get();
        return ((ConfigProducer) getDeclaringBean().get(new CreationalContextImpl(null))).produceBooleanConfigProperty(injectionPoint);
    }

    /**
     * No context is involved: each call builds a fresh value, and ctx is passed to create unused.
     */
    public Boolean get(CreationalContext ctx) { return create(ctx); }
    public Set getTypes() { return types; }
    public Set getQualifiers() { return qualifiers; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return ConfigProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
