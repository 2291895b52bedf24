/*
 * Provides the JAX-RS ContextResolver for ObjectMapper as an application-scoped bean. create
 * instantiates QuarkusObjectMapperContextResolver and fills its objectMapper field from the
 * provider passed to the constructor. get asks the active ApplicationScoped context, which calls
 * create on first use, so one resolver and one mapper reference serve the whole application.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.ws.rs.ext.ContextResolver;

/** Application-scoped bean for QuarkusObjectMapperContextResolver. */
public class QuarkusObjectMapperContextResolver_Bean implements InjectableBean, Supplier {

    /**
     * Listing ContextResolver<ObjectMapper> lets lookups for a resolver of that parameterized type
     * find this bean.
     */
    private final Set types = Set.of(QuarkusObjectMapperContextResolver.class, new ParameterizedTypeImpl(ContextResolver.class, ObjectMapper.class), Object.class);
    private final Supplier injectProviderSupplier1;

    public QuarkusObjectMapperContextResolver_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() { return "cbba353b3c7a0af2446e2b6ef595047923f869bd"; }
    public Object get() { return this; }

    public QuarkusObjectMapperContextResolver create(CreationalContext ctx) {
        QuarkusObjectMapperContextResolver instance = new QuarkusObjectMapperContextResolver();
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The field is set after construction, so the resolver's constructor cannot use
        // objectMapper yet. The child context records the mapper reference as a dependent of this
        // resolver.
        instance.objectMapper = (ObjectMapper) rp.get(CreationalContextImpl.child(rp, ctx));
        return instance;
    }

    /**
     * The ctx argument is ignored; creation uses a fresh CreationalContextImpl(this).
     */
    public QuarkusObjectMapperContextResolver get(CreationalContext ctx) { return (QuarkusObjectMapperContextResolver) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return QuarkusObjectMapperContextResolver.class; }
}
