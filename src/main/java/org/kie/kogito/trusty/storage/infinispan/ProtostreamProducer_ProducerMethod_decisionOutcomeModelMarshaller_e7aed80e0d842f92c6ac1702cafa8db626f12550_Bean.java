/*
 * Exposes the decisionOutcomeModelMarshaller method of ProtostreamProducer as a producer bean
 * typed MessageMarshaller, BaseMarshaller<T> and Object. Its create resolves the declaring bean
 * through the supplied provider, unwraps the client proxy to the application-scoped instance, and
 * calls the producer method. Each call yields a freshly produced marshaller. get ties the result
 * to the caller's creational context only when that context already holds dependent instances.
 */
package org.kie.kogito.trusty.storage.infinispan;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.TypeVariableImpl;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class ProtostreamProducer_ProducerMethod_decisionOutcomeModelMarshaller_e7aed80e0d842f92c6ac1702cafa8db626f12550_Bean
    implements InjectableBean, Supplier
{

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public ProtostreamProducer_ProducerMethod_decisionOutcomeModelMarshaller_e7aed80e0d842f92c6ac1702cafa8db626f12550_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            // The parameterized BaseMarshaller type uses a type variable T bounded by Object,
            // which lets any BaseMarshaller injection point resolve to this bean.
            types.add(new ParameterizedTypeImpl(Class.forName("org.infinispan.protostream.BaseMarshaller", true, classLoader),new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", true, classLoader) }) }));
            types.add(Class.forName("org.infinispan.protostream.MessageMarshaller", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable __e) {
            throw rethrow(__e);
        }
    }

    public String getIdentifier() {
        return "6870e9e497dd5ded5db6dbd4d09e9e4c75ef52fa";
    }

    public Object get() {
        return this;
    }

    /**
     * A separate creational context bound to this bean is used for the lookup. The provider
     * answers with the shared proxy, and arc_contextualInstance returns the underlying
     * ProtostreamProducer before the method is called.
     */
    public org.infinispan.protostream.MessageMarshaller create(CreationalContext creationalContext) {
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        Object beanInstance = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(ctx);
        return ((ProtostreamProducer)((ClientProxy) beanInstance).arc_contextualInstance()).decisionOutcomeModelMarshaller();
    }

    public org.infinispan.protostream.MessageMarshaller get(CreationalContext creationalContext) {
        org.infinispan.protostream.MessageMarshaller instance = create(creationalContext);
        // With no dependent instances in the caller's context, the result is handed back directly.
        // Otherwise it is registered with the parent context for destruction alongside it.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) return instance;
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    /**
     * Reports ProtostreamProducer_Bean, reached through the same supplier create uses, as the bean
     * declaring this producer method.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ProtostreamProducer.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    /**
     * The checked-exception type is erased at the call site, so Class.forName failures escape as
     * thrown, without wrapping.
     */
    private static <__T extends Throwable> RuntimeException rethrow(Throwable x) throws __T {
        throw (__T)x;
    }

}
