/*
 * Registers ConfigProducer as an application-scoped bean, built by its no-argument constructor
 * with nothing injected. get(ctx) asks the active ApplicationScoped context, which calls create
 * only if no ConfigProducer exists there yet.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Application-scoped bean for ConfigProducer. */
public class ConfigProducer_Bean implements InjectableBean, Supplier {

    /**
     * Serializable is listed, so injection points of that type can also resolve to this bean.
     */
    private final Set types = Set.of(ConfigProducer.class, Serializable.class, Object.class);

    public String getIdentifier() { return "bea4318a6f2b0d71e0898eb2bef25cd5560b90dd"; }
    public Object get() { return this; }
    public ConfigProducer create(CreationalContext ctx) { return new ConfigProducer(); }
    public ConfigProducer get(CreationalContext ctx) { return (ConfigProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return ConfigProducer.class; }
}
