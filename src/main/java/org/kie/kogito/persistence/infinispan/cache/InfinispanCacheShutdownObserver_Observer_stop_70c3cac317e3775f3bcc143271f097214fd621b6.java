/*
 * Delivers each ShutdownEvent to InfinispanCacheShutdownObserver.stop. notify() obtains the
 * declaring instance from the provider, then casts the event and passes it on.
 */
package org.kie.kogito.persistence.infinispan.cache;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;
import io.quarkus.runtime.ShutdownEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

/** Observer calling InfinispanCacheShutdownObserver.stop on the ShutdownEvent. */
public class InfinispanCacheShutdownObserver_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6 implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;

    public InfinispanCacheShutdownObserver_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getDeclaringBeanIdentifier() { return "9a772276b4405b5d01cefe93a79f2026f4c5dc00"; }
    public Class getBeanClass() { return InfinispanCacheShutdownObserver.class; }
    /**
     * The observed type is ShutdownEvent, which is why notify casts the event without a check.
     */
    public Type getObservedType() { return ShutdownEvent.class; }

    public void notify(EventContext eventContext) {
        // Resolved on every event; CreationalContextImpl(null) is passed because the
        // application-scoped bean's get() does not use its argument.
        InfinispanCacheShutdownObserver declaringInstance = (InfinispanCacheShutdownObserver) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        declaringInstance.stop((ShutdownEvent) eventContext.getEvent());
    }
}
