/*
 * Creates and looks up the single Producer instance. The constructor prepares one injection
 * provider per field, and create() fills persistenceType and storageServices from them. get() goes
 * through the active application context, which calls create() only when no instance is stored
 * yet.
 */
package org.kie.kogito.persistence.api.factory;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.kie.kogito.persistence.api.StorageService;

/** Application-scoped bean for Producer; only its producer method uses it, so it has no client proxy. */
public class Producer_Bean implements InjectableBean, Supplier {

    /**
     * These are the bean types this bean matches; Producer itself is not a StorageService, and
     * only its producer method supplies that type.
     */
    private final Set types = Set.of(Producer.class, Object.class);
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public Producer_Bean(Supplier injectProviderSupplier1) {
        // Mirrors the field's @ConfigProperty, with key kogito.persistence.type and default
        // infinispan, so the injected value is resolved from the same annotation the field
        // declares.
        Annotation config = new ConfigProperty_Shared_AnnotationLiteral("infinispan", "kogito.persistence.type");
        // Fields are located reflectively by name, so renaming persistenceType or storageServices
        // in Producer means changing these strings too.
        this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier1, String.class,
                Set.of(config), Set.of(config, InjectLiteral.INSTANCE), Reflections.findField(Producer.class, "persistenceType"), -1));
        // The built-in Instance<StorageService> @Any
        this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, StorageService.class),
                Set.of(Any.Literal.INSTANCE), this, Set.of(Any.Literal.INSTANCE, InjectLiteral.INSTANCE), Reflections.findField(Producer.class, "storageServices"), -1));
    }

    /**
     * Resolves one dependency under a child creational context of ctx, so dependent objects
     * created for it are tied to this Producer instance.
     */
    private static Object inject(Supplier supplier, CreationalContext ctx) {
        InjectableReferenceProvider rp = (InjectableReferenceProvider) supplier.get();
        return rp.get(CreationalContextImpl.child(rp, ctx));
    }

    public String getIdentifier() { return "f0e9075f98af1c9d9bd59b9d2f4b26b3ce912629"; }
    public Object get() { return this; }

    public Producer create(CreationalContext ctx) {
        Producer instance = new Producer();
        // Both fields are set before the instance is returned, so cacheService() never runs
        // against an unfilled Producer.
        instance.persistenceType = (String) inject(injectProviderSupplier1, ctx);
        instance.storageServices = (Instance) inject(injectProviderSupplier2, ctx);
        return instance;
    }

    public Producer get(CreationalContext ctx) { return (Producer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return Producer.class; }
}
