/*
 * Calls WorkerPoolRegistry.terminate with the event payload when the application context is about
 * to be destroyed. The bean is fetched from the supplier at notification time. A registry that was
 * never created is left alone rather than being built for shutdown.
 */
package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.event.Reception;
import javax.enterprise.inject.spi.EventContext;

/** Observer of WorkerPoolRegistry.terminate: IF_EXISTS, @BeforeDestroyed(ApplicationScoped). */
public class WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27 implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;

    public WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Class getBeanClass() {
        return WorkerPoolRegistry.class;
    }

    public String getDeclaringBeanIdentifier() {
        return "553819a81c2730b27bddeb9aa61c841e75cdccd1";
    }

    public Type getObservedType() {
        return Object.class;
    }

    public Set getObservedQualifiers() {
        return Set.of(BeforeDestroyed.Literal.APPLICATION);
    }

    public Reception getReception() {
        return Reception.IF_EXISTS;
    }

    /**
     * Priority 100 falls between the Kafka connector's 50 and the execution holder's 200, so this
     * registry terminates after the connector and before the holder.
     */
    public int getPriority() {
        return 100;
    }

    public void notify(EventContext eventContext) {
        InjectableBean bean = (InjectableBean) declaringProviderSupplier.get();
        // A lookup with no creational context returns null instead of creating an instance, which
        // is how IF_EXISTS reception is kept; the null check then skips terminate.
        WorkerPoolRegistry instance = (WorkerPoolRegistry) Arc.container().getActiveContext(bean.getScope()).get(bean);
        if (instance != null) {
            instance.terminate(eventContext.getEvent());
        }
    }
}
