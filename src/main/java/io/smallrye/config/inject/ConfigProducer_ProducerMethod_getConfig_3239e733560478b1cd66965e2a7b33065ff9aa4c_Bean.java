/*
 * Produces a Config for each lookup by calling ConfigProducer.getConfig with the injection point
 * being served. No scope is declared here, and get(ctx) calls create directly, so no instance is
 * kept between calls.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.Config;

/** Dependent bean for ConfigProducer.getConfig(InjectionPoint). */
public class ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(Config.class, Object.class);
    private final Supplier declaringProviderSupplier;

    public ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "4689fc41fd78e6d0859b96f56865a75ccd1dde11"; }
    public Object get() { return this; }

    public Config create(CreationalContext ctx) {
        // The injection point is read from InjectionPointProvider, not from ctx, and is passed on
        // so getConfig can see where the Config is being injected.
        InjectionPoint injectionPoint = InjectionPointProvider.get();
        return ((ConfigProducer) getDeclaringBean().get(new CreationalContextImpl(null))).getConfig(injectionPoint);
    }

    /**
     * Every call runs getConfig again; nothing is cached here.
     */
    public Config get(CreationalContext ctx) { return create(ctx); }
    public Set getTypes() { return types; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return ConfigProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
