/*
 * Reuses the inherited terminate observer and changes only the bean class and the declaring-bean
 * identifier, so events are delivered through the QuarkusWorkerPoolRegistry bean.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;

import java.util.function.Supplier;

/** Observer of QuarkusWorkerPoolRegistry.terminate, as declared on WorkerPoolRegistry. */
public class QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27 extends WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27 {

    public QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(Supplier declaringProviderSupplier) {
        super(declaringProviderSupplier);
    }

    public Class getBeanClass() {
        return QuarkusWorkerPoolRegistry.class;
    }

    /**
     * This must equal QuarkusWorkerPoolRegistry_Bean.getIdentifier(); changing one without the
     * other breaks the link between observer and bean.
     */
    public String getDeclaringBeanIdentifier() {
        return "fe0001539eb129185d635db01a0b8cbb568da961";
    }
}
