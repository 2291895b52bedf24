/*
 * Creates and looks up the single InfinispanCacheShutdownObserver instance. create() fills
 * storageService and persistenceType from two providers. get() goes through the active application
 * context, so the instance is created once and shared, including with the stop observer.
 */
package org.kie.kogito.persistence.infinispan.cache;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.kie.kogito.persistence.api.StorageService;

/** Application-scoped bean for InfinispanCacheShutdownObserver; only its observer uses it, so it has no client proxy. */
public class InfinispanCacheShutdownObserver_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(InfinispanCacheShutdownObserver.class, Object.class);
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    /**
     * The first supplier is used as given for the StorageService field; the second is wrapped so
     * persistenceType receives the kogito.persistence.type value with default infinispan, matching
     * the field's annotation.
     */
    public InfinispanCacheShutdownObserver_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        Annotation config = new ConfigProperty_Shared_AnnotationLiteral("infinispan", "kogito.persistence.type");
        this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier2, String.class,
                Set.of(config), Set.of(config, InjectLiteral.INSTANCE), Reflections.findField(InfinispanCacheShutdownObserver.class, "persistenceType"), -1));
    }

    /**
     * Each dependency is resolved under a child creational context of ctx, so dependents created
     * for it belong to this observer instance.
     */
    private static Object inject(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider rp = (InjectableReferenceProvider) supplier.get();
        return rp.get(CreationalContextImpl.child(rp, ctx));
    }

    /**
     * Equals the value the stop observer returns from getDeclaringBeanIdentifier().
     */
    public String getIdentifier() { return "9a772276b4405b5d01cefe93a79f2026f4c5dc00"; }
    public Object get() { return this; }

    public InfinispanCacheShutdownObserver create(CreationalContext ctx) {
        InfinispanCacheShutdownObserver instance = new InfinispanCacheShutdownObserver();
        instance.storageService = (StorageService) inject(injectProviderSupplier1, ctx);
        instance.persistenceType = (String) inject(injectProviderSupplier2, ctx);
        return instance;
    }

    /**
     * ctx is not used; the application context gets a fresh CreationalContextImpl bound to this
     * bean, so the instance is not tied to the caller's context.
     */
    public InfinispanCacheShutdownObserver get(CreationalContext ctx) { return (InfinispanCacheShutdownObserver) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return InfinispanCacheShutdownObserver.class; }
}
