/*
 * Makes the marshaller from ProtostreamProducer.typedValueModelMarshaller() available as a Quarkus
 * Arc producer-method bean. The constructor computes the bean types a single time and stores them
 * read-only. get(CreationalContext) delegates to create, which pulls the declaring
 * ProtostreamProducer from the stored supplier, unwraps its client proxy and invokes
 * typedValueModelMarshaller on the real object.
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

public class ProtostreamProducer_ProducerMethod_typedValueModelMarshaller_2e63bc35ec8efec536de3d7e658f979b972405d5_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public ProtostreamProducer_ProducerMethod_typedValueModelMarshaller_2e63bc35ec8efec536de3d7e658f979b972405d5_Bean(final Supplier declaringProviderSupplier) {
        try {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Collected here are BaseMarshaller<T> with T bounded by Object, the raw MessageMarshaller
        // and Object, each resolved by the thread context class loader.
        Set types = new HashSet();
        Type[] arguments0 = new Type[1];
        Type[] bounds0 = new Type[1];
        bounds0[0] = Class.forName("java.lang.Object", true, classLoader);
        arguments0[0] = new TypeVariableImpl("T", bounds0);
        Class ownerType0 = Class.forName("org.infinispan.protostream.BaseMarshaller", true, classLoader);
        ParameterizedTypeImpl type0 = new ParameterizedTypeImpl(ownerType0, arguments0);
        types.add(type0);
        Type type1 = Class.forName("org.infinispan.protostream.MessageMarshaller", true, classLoader);
        types.add(type1);
        Type type2 = Class.forName("java.lang.Object", true, classLoader);
        types.add(type2);
        this.types = Collections.unmodifiableSet(types);
        } catch (Throwable t) {
           // Whatever goes wrong, including a class that loader cannot find, is rethrown
           // unchanged, checked exceptions included.
           throw rethrow(t);
        }
    }

    @Override
    public java.lang.String getIdentifier() {
        return "9f2252d8f5b40490e98ecd30262d3e2fcc2ec55c";
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public org.infinispan.protostream.MessageMarshaller create(CreationalContext creationalContext) {
        // The declaring bean is resolved in its own fresh creational context
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // The casts expect a ClientProxy from the declaring provider; arc_contextualInstance
        // returns the ProtostreamProducer instance behind it. The creationalContext argument plays
        // no part.
        return ((ProtostreamProducer) 
        ((ClientProxy) ((InjectableReferenceProvider) this.declaringProviderSupplier.get()).get(ctx))
        .arc_contextualInstance()).typedValueModelMarshaller();
    }

    @Override
    public org.infinispan.protostream.MessageMarshaller get(CreationalContext creationalContext) {
        org.infinispan.protostream.MessageMarshaller proxy = create(creationalContext);
        CreationalContextImpl ctxLocal = (CreationalContextImpl) creationalContext;
        // The marshaller is tied to the caller's context only when that context already tracks
        // dependent instances; otherwise it is returned untracked. Passing any other
        // CreationalContext class fails at the cast.
        if (!ctxLocal.hasDependentInstances()) {
        return proxy;
        }
        CreationalContextImpl.addDependencyToParent(this,
            proxy, creationalContext);
        return proxy;
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        // The supplier is consulted anew on each call.
        return (InjectableBean<?>) this.declaringProviderSupplier.get();
    }

    @Override
    public java.lang.Class getBeanClass() {
        return ProtostreamProducer.class;
    }

    @Override
    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass without a throws clause; the method
     * always throws, and returning RuntimeException lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
