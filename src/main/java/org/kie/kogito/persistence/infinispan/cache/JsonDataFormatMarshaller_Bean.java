/*
 * Creates and looks up the single JsonDataFormatMarshaller instance. create() injects the
 * ObjectMapper from the given supplier. get() routes through the active application context, so
 * every caller shares one marshaller.
 */
package org.kie.kogito.persistence.infinispan.cache;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.infinispan.commons.marshall.AbstractMarshaller;
import org.infinispan.commons.marshall.Marshaller;

/** Application-scoped bean for JsonDataFormatMarshaller; injected only by InfinispanCacheManager, so it has no client proxy. */
public class JsonDataFormatMarshaller_Bean implements InjectableBean, Supplier {

    /**
     * Listing AbstractMarshaller and Marshaller lets injection points of either type resolve to
     * this bean as well.
     */
    private final Set types = Set.of(JsonDataFormatMarshaller.class, AbstractMarshaller.class, Marshaller.class, Object.class);
    private final Supplier injectProviderSupplier1;

    public JsonDataFormatMarshaller_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() { return "a85a66b2fd7956be36edef0219627251181a1ae0"; }
    public Object get() { return this; }

    public JsonDataFormatMarshaller create(CreationalContext ctx) {
        JsonDataFormatMarshaller instance = new JsonDataFormatMarshaller();
        // The mapper is resolved at creation under a child creational context of ctx, binding it
        // to this marshaller's lifecycle.
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        instance.mapper = (ObjectMapper) rp.get(CreationalContextImpl.child(rp, ctx));
        return instance;
    }

    /**
     * The passed ctx is not used; a new context bound to this bean is handed to the application
     * context instead.
     */
    public JsonDataFormatMarshaller get(CreationalContext ctx) { return (JsonDataFormatMarshaller) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return JsonDataFormatMarshaller.class; }
}
