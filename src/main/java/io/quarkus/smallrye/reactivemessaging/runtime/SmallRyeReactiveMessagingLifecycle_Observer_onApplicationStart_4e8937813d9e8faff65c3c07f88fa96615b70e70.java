/*
 * Delivers each StartupEvent to SmallRyeReactiveMessagingLifecycle.onApplicationStart. notify gets
 * a fresh instance from the declaring bean with its own creational context, passes it the event,
 * and then destroys the instance with that context. No lifecycle object is kept between events.
 */
package io.quarkus.smallrye.reactivemessaging.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;
import javax.interceptor.Interceptor;

/** Observer of onApplicationStart: on StartupEvent the MediatorManager starts the mediators. */
public class SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70 implements InjectableObserverMethod {

    private final Supplier declaringProviderSupplier;

    public SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public Class getBeanClass() {
        return SmallRyeReactiveMessagingLifecycle.class;
    }

    public String getDeclaringBeanIdentifier() {
        return "dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9";
    }

    public Type getObservedType() {
        return StartupEvent.class;
    }

    public int getPriority() {
        // LIBRARY_BEFORE is a low number, so this observer is notified before observers that keep
        // the default application priority.
        return Interceptor.Priority.LIBRARY_BEFORE;
    }

    public void notify(EventContext eventContext) {
        InjectableBean bean = (InjectableBean) declaringProviderSupplier.get();
        // The context is tied to the bean, so destroy below can release the instance and its
        // dependents together.
        CreationalContextImpl ctx = new CreationalContextImpl(bean);
        SmallRyeReactiveMessagingLifecycle instance = (SmallRyeReactiveMessagingLifecycle) bean.get(ctx);
        instance.onApplicationStart((StartupEvent) eventContext.getEvent());
        // This runs only if onApplicationStart returns normally. An exception from it skips the
        // destroy and propagates to whoever fired the event.
        bean.destroy(instance, ctx);
    }
}
