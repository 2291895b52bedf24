/*
 * Registers TrustyServiceImpl with the Arc container as an application-scoped bean that matches
 * TrustyServiceImpl, TrustyService or Object. The constructor keeps the producer and storage
 * suppliers as given and wraps the Boolean supplier so that the config lookup knows it is filling
 * the isExplainabilityEnabled field. create fills explainabilityRequestProducer,
 * isExplainabilityEnabled and storageService in that order and returns the instance with no
 * further set-up call. get returns one lazily built client proxy, which resolves the real instance
 * through the active context. Every failure is rethrown unchanged through rethrow.
 */
package org.kie.kogito.trusty.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.kie.kogito.trusty.service.messaging.outgoing.ExplainabilityRequestProducer;
import org.kie.kogito.trusty.storage.api.TrustyStorageService;

public class TrustyServiceImpl_Bean implements InjectableBean, Supplier {

    private final Set<Type> types;
    /**
     * Cached single client proxy; volatile so that a proxy built on one thread is fully visible to
     * the others.
     */
    private volatile TrustyServiceImpl_ClientProxy proxy;
    private final Supplier<InjectableReferenceProvider<ExplainabilityRequestProducer>> injectProviderSupplier1;
    private final Supplier<InjectableReferenceProvider<Boolean>> injectProviderSupplier2;
    private final Supplier<InjectableReferenceProvider<TrustyStorageService>> injectProviderSupplier3;

    /**
     * Reads the field once into a local; concurrent first calls may each build a proxy, and the
     * last assignment is the one kept.
     */
    private TrustyServiceImpl_ClientProxy proxy() {
        TrustyServiceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TrustyServiceImpl_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public TrustyServiceImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // Field handle that lets the injection point be described as
            // TrustyServiceImpl.isExplainabilityEnabled.
            Field field1 = Reflections.findField(TrustyServiceImpl.class, "isExplainabilityEnabled");
            // The first value is MicroProfile Config's marker for a property declared without a
            // default, so trusty.explainability.enabled has no fallback; set2 repeats the
            // qualifier and adds @Inject.
            Set set1 = new HashSet<Object>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "trusty.explainability.enabled")));
            Set set2 = new HashSet<Object>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "trusty.explainability.enabled"), InjectLiteral.INSTANCE));
            // Wraps the raw Boolean provider with the field's type, qualifiers, annotations and
            // field handle; -1 marks a field rather than a constructor or method parameter.
            CurrentInjectionPointProvider currentInjectionPointProvider = new CurrentInjectionPointProvider(this, injectProviderSupplier2, Class.forName("java.lang.Boolean", true, contextClassLoader), set1, set2, field1, -1);
            // The same wrapped provider is returned on every create.
            this.injectProviderSupplier2 = new FixedValueSupplier(currentInjectionPointProvider);
            this.injectProviderSupplier3 = injectProviderSupplier3;
            // Unmodifiable set of the types this bean can be injected as.
            Set set3 = Collections.unmodifiableSet(new HashSet<Object>(Arrays.asList(new Class[]{Class.forName("org.kie.kogito.trusty.service.TrustyServiceImpl", true, contextClassLoader), Class.forName("org.kie.kogito.trusty.service.TrustyService", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader)})));
            this.types = set3;
            return;
        }
        catch (Throwable throwable) {
            throw TrustyServiceImpl_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "f274a20a084d198cc971b56b3525d802cb3517da";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public TrustyServiceImpl create(CreationalContext creationalContext) {
        try {
            TrustyServiceImpl trustyServiceImpl = new TrustyServiceImpl();
            try {
                InjectableReferenceProvider injectableReferenceProvider = this.injectProviderSupplier1.get();
                // A child creational context records dependents made for this injection under the
                // caller's context, so they are released with it.
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                trustyServiceImpl.explainabilityRequestProducer = (ExplainabilityRequestProducer)injectableReferenceProvider.get(creationalContextImpl);
            }
            catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting org.kie.kogito.trusty.service.messaging.outgoing.ExplainabilityRequestProducer org.kie.kogito.trusty.service.TrustyServiceImpl.explainabilityRequestProducer", runtimeException);
            }
            try {
                InjectableReferenceProvider injectableReferenceProvider = this.injectProviderSupplier2.get();
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                // The config value is cast to Boolean.
                trustyServiceImpl.isExplainabilityEnabled = (Boolean)injectableReferenceProvider.get(creationalContextImpl);
            }
            catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting java.lang.Boolean org.kie.kogito.trusty.service.TrustyServiceImpl.isExplainabilityEnabled", runtimeException);
            }
            try {
                InjectableReferenceProvider injectableReferenceProvider = this.injectProviderSupplier3.get();
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                trustyServiceImpl.storageService = (TrustyStorageService)injectableReferenceProvider.get(creationalContextImpl);
            }
            catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting org.kie.kogito.trusty.storage.api.TrustyStorageService org.kie.kogito.trusty.service.TrustyServiceImpl.storageService", runtimeException);
            }
            return trustyServiceImpl;
        }
        catch (Throwable throwable) {
            throw TrustyServiceImpl_Bean.rethrow(throwable);
        }
    }

    @Override
    public TrustyServiceImpl get(CreationalContext creationalContext) {
        return this.proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return this.types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return TrustyServiceImpl.class;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
