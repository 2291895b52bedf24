/*
 * Registers ProtostreamProducer as an application-scoped bean in the ArC container. The bean's
 * types are resolved once in the constructor. create builds the real instance and fills its
 * ObjectMapper from the injected provider. get never returns that instance: it returns a single
 * client proxy, created lazily and cached, which looks up the contextual instance in the active
 * application context on each call. The producer-method beans reach this bean through their
 * supplier and unwrap the proxy.
 */
package org.kie.kogito.trusty.storage.infinispan;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ProtostreamProducer_Bean
    implements InjectableBean, Supplier
{

    private final Set types;

    private volatile ProtostreamProducer_ClientProxy proxy;

    private final Supplier injectProviderSupplier;

    /**
     * The proxy is built on first use and kept in a volatile field, so later calls from any thread
     * see the published proxy. Two threads racing here may each build one, and the last one
     * assigned is kept.
     */
    private ProtostreamProducer_ClientProxy proxy() {
        ProtostreamProducer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ProtostreamProducer_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public ProtostreamProducer_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            Set types = new HashSet();
            // The types are loaded with the thread context class loader, so they resolve in
            // whatever loader is current at construction time.
            types.add(Class.forName("org.kie.kogito.trusty.storage.infinispan.ProtostreamProducer", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable __t) {
            throw rethrow(__t);
        }
    }

    public String getIdentifier() {
        return "c316c18c00dca7e8aa34dc9f804468b82d179ec8";
    }

    public Object get() {
        return this;
    }

    /**
     * The creational context is split into a child tied to the ObjectMapper provider, so the
     * mapper's dependents are tracked under this instance.
     */
    public ProtostreamProducer create(CreationalContext creationalContext) {
        try {
            ProtostreamProducer instance = new ProtostreamProducer();
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier.get();
                CreationalContext ctx = CreationalContextImpl.child(provider, creationalContext);
                instance.mapper = ((ObjectMapper) provider.get(ctx));
            } catch (RuntimeException e) {
                // Any runtime failure during injection is wrapped with the target field named;
                // other throwables go straight to the outer rethrow.
                throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper org.kie.kogito.trusty.storage.infinispan.ProtostreamProducer.mapper", e);
            }
            return instance;
        } catch (Throwable __t) {
            throw rethrow(__t);
        }
    }

    /**
     * The creational context is ignored: callers receive the shared proxy, and the real instance
     * is created later by the context through create.
     */
    public ProtostreamProducer get(CreationalContext creationalContext) {
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ProtostreamProducer.class;
    }

    /**
     * The generic parameter is inferred as RuntimeException at the call site, so checked
     * exceptions pass through unwrapped and undeclared. The method never returns normally, and its
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

}
