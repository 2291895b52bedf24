/*
 * Creates QuarkusWorkerPoolRegistry objects in place of the WorkerPoolRegistry bean it extends.
 * The alternative priority of 1 enables it. create first lets the inherited injectFields fill the
 * parent's fields, then sets executionHolder from the first supplier. Scope and get are inherited
 * from WorkerPoolRegistry_Bean.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Bean;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/** Bean for QuarkusWorkerPoolRegistry, the alternative to WorkerPoolRegistry. */
public class QuarkusWorkerPoolRegistry_Bean extends WorkerPoolRegistry_Bean {

    /**
     * This field shadows the parent's type set. Listing WorkerPoolRegistry lets injection points
     * of that type receive this subclass.
     */
    private final Set types = Set.of(QuarkusWorkerPoolRegistry.class, WorkerPoolRegistry.class, Object.class);
    private final Supplier injectProviderSupplier1;

    public QuarkusWorkerPoolRegistry_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        // The second supplier goes to the parent, which holds it for its own injection. The first
        // is kept here for executionHolder.
        super(injectProviderSupplier2);
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() {
        return "fe0001539eb129185d635db01a0b8cbb568da961";
    }

    public QuarkusWorkerPoolRegistry create(CreationalContext creationalContext) {
        // The inherited fields are filled before executionHolder, and both are injected with the
        // same creationalContext.
        QuarkusWorkerPoolRegistry instance = injectFields(new QuarkusWorkerPoolRegistry(), creationalContext);
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The child context records the ExecutionHolder reference as a dependent of this registry
        // instance.
        instance.executionHolder = (ExecutionHolder) rp.get(CreationalContextImpl.child(rp, creationalContext));
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Integer getAlternativePriority() {
        // A non-null priority marks this bean as an enabled alternative. Among alternatives for
        // the same type, the highest priority is selected.
        return 1;
    }

    public Class getBeanClass() {
        return QuarkusWorkerPoolRegistry.class;
    }
}
