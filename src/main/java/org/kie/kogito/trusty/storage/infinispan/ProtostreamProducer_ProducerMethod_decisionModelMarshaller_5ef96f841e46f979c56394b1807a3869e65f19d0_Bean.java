/*
 * Exposes the decisionModelMarshaller method of ProtostreamProducer as a producer bean typed
 * MessageMarshaller, BaseMarshaller<T> and Object. Each create call asks the declaring bean's
 * provider for its proxy and unwraps it to the application-scoped instance. It then calls the
 * method, so each injection gets a marshaller returned by a new call. get also records the result
 * as a dependent of the caller's creational context, but only when that context already tracks
 * dependents.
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

public class ProtostreamProducer_ProducerMethod_decisionModelMarshaller_5ef96f841e46f979c56394b1807a3869e65f19d0_Bean
    implements InjectableBean, Supplier
{

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public ProtostreamProducer_ProducerMethod_decisionModelMarshaller_5ef96f841e46f979c56394b1807a3869e65f19d0_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            // BaseMarshaller is registered with an unbound type variable T bounded by Object, so
            // injection points typed by BaseMarshaller match this bean.
            types.add(new ParameterizedTypeImpl(Class.forName("org.infinispan.protostream.BaseMarshaller", true, classLoader),new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", true, classLoader) }) }));
            types.add(Class.forName("org.infinispan.protostream.MessageMarshaller", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable __e) {
            throw rethrow(__e);
        }
    }

    public String getIdentifier() {
        return "54ece886425180d173eefdf17cc5dc29066aea05";
    }

    public Object get() {
        return this;
    }

    /**
     * A new creational context bound to this bean is used, not the caller's. The provider returns
     * the client proxy from ProtostreamProducer_Bean.get, and arc_contextualInstance unwraps it so
     * the method runs on the real instance.
     */
    public org.infinispan.protostream.MessageMarshaller create(CreationalContext creationalContext) {
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        Object beanInstance = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(ctx);
        return ((ProtostreamProducer)((ClientProxy) beanInstance).arc_contextualInstance()).decisionModelMarshaller();
    }

    public org.infinispan.protostream.MessageMarshaller get(CreationalContext creationalContext) {
        org.infinispan.protostream.MessageMarshaller instance = create(creationalContext);
        // When the caller's context tracks no dependents, the marshaller is returned unregistered.
        // Otherwise it is added to the parent, so it is destroyed along with that context.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) return instance;
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    /**
     * The supplier yields ProtostreamProducer_Bean, which both provides the instance and is
     * reported as the declaring bean.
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
     * This sneaky rethrow lets failures during type loading propagate unchanged without a checked
     * wrapper.
     */
    private static <__T extends Throwable> RuntimeException rethrow(Throwable x) throws __T {
        throw (__T)x;
    }

}
