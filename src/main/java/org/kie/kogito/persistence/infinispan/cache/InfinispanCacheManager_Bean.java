/*
 * Registers InfinispanCacheManager with the Arc container as an application-scoped bean qualified
 * as infinispan storage. The constructor prepares three injection providers and wraps the String
 * one so that it knows its config injection point. create builds a manager, fills
 * cacheTemplateName, manager and marshaller in that order, then calls init. get hands out one
 * lazily built client proxy instead of the instance. destroy calls the manager's own destroy
 * before releasing its creational context. Failures in the constructor or in create are rethrown
 * unchanged through rethrow.
 */
package org.kie.kogito.persistence.infinispan.cache;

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
import javax.enterprise.inject.Any;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.kie.kogito.persistence.api.factory.StorageQualifier_Shared_AnnotationLiteral;

public class InfinispanCacheManager_Bean implements InjectableBean, Supplier {

    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    /**
     * Holds the single client proxy once built; volatile so that a proxy built by one thread is
     * fully visible to the others.
     */
    private volatile InfinispanCacheManager_ClientProxy proxy;
    private final Supplier<InjectableReferenceProvider<String>> injectProviderSupplier1;
    private final Supplier<InjectableReferenceProvider<RemoteCacheManager>> injectProviderSupplier2;
    private final Supplier<InjectableReferenceProvider<JsonDataFormatMarshaller>> injectProviderSupplier3;

    /**
     * Reads the field once into a local; two racing threads may each build a proxy, and the later
     * write replaces the earlier one.
     */
    private InfinispanCacheManager_ClientProxy proxy() {
        InfinispanCacheManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new InfinispanCacheManager_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public InfinispanCacheManager_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Field handle for cacheTemplateName, so the injection point can be reported as that
            // field to whatever resolves the config value.
            Field field1 = Reflections.findField(InfinispanCacheManager.class, "cacheTemplateName");
            // The literal pairs the property key kogito.cache.domain.template with the value
            // kogito-template; set1 holds only this qualifier, while set2 also adds @Inject as the
            // field's full annotation set.
            Set set1 = new HashSet<Object>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("kogito-template", "kogito.cache.domain.template")));
            Set set2 = new HashSet<Object>(Arrays.asList(InjectLiteral.INSTANCE, new ConfigProperty_Shared_AnnotationLiteral("kogito-template", "kogito.cache.domain.template")));
            // Wraps the raw String provider with the injection point's type, qualifiers,
            // annotations and field, using -1 as the position because the point is a field rather
            // than a parameter.
            CurrentInjectionPointProvider currentInjectionPointProvider = new CurrentInjectionPointProvider(this, injectProviderSupplier1, Class.forName("java.lang.String", true, contextClassLoader), set1, set2, field1, -1);
            // FixedValueSupplier hands back this same wrapped provider on every create call.
            this.injectProviderSupplier1 = new FixedValueSupplier(currentInjectionPointProvider);
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            // Bean types: the bean matches injection points of type InfinispanCacheManager,
            // StorageService or Object, and the set cannot be modified afterwards.
            Set set3 = Collections.unmodifiableSet(new HashSet<Object>(Arrays.asList(new Class[]{Class.forName("org.kie.kogito.persistence.infinispan.cache.InfinispanCacheManager", true, contextClassLoader), Class.forName("org.kie.kogito.persistence.api.StorageService", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader)})));
            this.types = set3;
            // @Default is absent here, so under CDI rules an injection point must carry the
            // infinispan StorageQualifier (or @Any) to receive this bean.
            Set set4 = Collections.unmodifiableSet(new HashSet<Object>(Arrays.asList(new StorageQualifier_Shared_AnnotationLiteral("infinispan"), Any.Literal.INSTANCE)));
            this.qualifiers = set4;
            return;
        }
        catch (Throwable throwable) {
            throw InfinispanCacheManager_Bean.rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "96250cdfbf9ce960f637635dcfb17f309abfb085";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Lets the manager release its own resources first, then releases the dependents recorded in
     * the creational context.
     */
    public void destroy(InfinispanCacheManager infinispanCacheManager, CreationalContext creationalContext) {
        infinispanCacheManager.destroy();
        creationalContext.release();
    }

    @Override
    public void destroy(Object object, CreationalContext creationalContext) {
        this.destroy((InfinispanCacheManager)object, creationalContext);
    }

    @Override
    public InfinispanCacheManager create(CreationalContext creationalContext) {
        try {
            InfinispanCacheManager infinispanCacheManager = new InfinispanCacheManager();
            try {
                InjectableReferenceProvider injectableReferenceProvider = this.injectProviderSupplier1.get();
                // A child context ties any dependent objects made for this injection to the
                // parent, so they are released together with the manager.
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                infinispanCacheManager.cacheTemplateName = (String)injectableReferenceProvider.get(creationalContextImpl);
            }
            catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting java.lang.String org.kie.kogito.persistence.infinispan.cache.InfinispanCacheManager.cacheTemplateName", runtimeException);
            }
            try {
                InjectableReferenceProvider injectableReferenceProvider = this.injectProviderSupplier2.get();
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                infinispanCacheManager.manager = (RemoteCacheManager)injectableReferenceProvider.get(creationalContextImpl);
            }
            catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting org.infinispan.client.hotrod.RemoteCacheManager org.kie.kogito.persistence.infinispan.cache.InfinispanCacheManager.manager", runtimeException);
            }
            try {
                InjectableReferenceProvider injectableReferenceProvider = this.injectProviderSupplier3.get();
                CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectableReferenceProvider, creationalContext);
                infinispanCacheManager.marshaller = (JsonDataFormatMarshaller)injectableReferenceProvider.get(creationalContextImpl);
            }
            catch (RuntimeException runtimeException) {
                throw new RuntimeException("Error injecting org.kie.kogito.persistence.infinispan.cache.JsonDataFormatMarshaller org.kie.kogito.persistence.infinispan.cache.InfinispanCacheManager.marshaller", runtimeException);
            }
            // init runs only after all three fields are set, so it can use the template name, the
            // remote manager and the marshaller.
            infinispanCacheManager.init();
            return infinispanCacheManager;
        }
        catch (Throwable throwable) {
            throw InfinispanCacheManager_Bean.rethrow(throwable);
        }
    }

    @Override
    public InfinispanCacheManager get(CreationalContext creationalContext) {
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
    public Set<Annotation> getQualifiers() {
        return this.qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        return InfinispanCacheManager.class;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The return type is never produced; it lets callers write throw rethrow(...), so the
        // compiler sees that the path ends, with T inferred so that no checked exception has to be
        // declared.
        throw (T) throwable;
    }
}
