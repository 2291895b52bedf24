/*
 * Supplies the StorageService made by Producer.cacheService(). Each create() or get() fetches the
 * Producer instance through the declaring bean and calls the method again, so nothing is cached
 * here.
 */
package org.kie.kogito.persistence.api.factory;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.persistence.api.StorageService;

/**
 * Dependent bean for the StorageService of Producer.cacheService(). Dependent, so that an
 * interface type needs no client proxy; what it returns is already the selected bean's proxy.
 */
public class Producer_ProducerMethod_cacheService_90520a5692ba766bb34ce638a1fdc46e3e55067d_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(StorageService.class, Object.class);
    /**
     * Supplier of the Producer bean; it is asked again on every getDeclaringBean() call.
     */
    private final Supplier declaringProviderSupplier;

    public Producer_ProducerMethod_cacheService_90520a5692ba766bb34ce638a1fdc46e3e55067d_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "eab98353764b4b03793a371060db159754cd38fb"; }
    public Object get() { return this; }
    /**
     * The empty CreationalContextImpl(null) is enough because Producer_Bean.get ignores the
     * context it is given and uses the application context's own.
     */
    public StorageService create(CreationalContext ctx) { return ((Producer) getDeclaringBean().get(new CreationalContextImpl(null))).cacheService(); }
    /**
     * get and create are the same here, so every injection gets a fresh selection.
     */
    public StorageService get(CreationalContext ctx) { return create(ctx); }
    public Set getTypes() { return types; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return Producer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
