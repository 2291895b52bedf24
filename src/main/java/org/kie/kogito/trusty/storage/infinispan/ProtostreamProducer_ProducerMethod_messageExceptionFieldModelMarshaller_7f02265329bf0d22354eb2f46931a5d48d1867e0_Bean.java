/*
 * Exposes the marshaller returned by ProtostreamProducer.messageExceptionFieldModelMarshaller() as
 * a Quarkus Arc producer-method bean. The constructor resolves the bean types once and keeps them
 * read-only. get(CreationalContext) calls create, which fetches the declaring ProtostreamProducer
 * through the stored supplier, unwraps its client proxy and calls the producer method on the real
 * instance.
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

public class ProtostreamProducer_ProducerMethod_messageExceptionFieldModelMarshaller_7f02265329bf0d22354eb2f46931a5d48d1867e0_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public ProtostreamProducer_ProducerMethod_messageExceptionFieldModelMarshaller_7f02265329bf0d22354eb2f46931a5d48d1867e0_Bean(final Supplier declaringProviderSupplier) {
        try {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.declaringProviderSupplier = declaringProviderSupplier;
        // Three types are collected: BaseMarshaller<T> with T bounded by Object, the raw
        // MessageMarshaller and Object, each loaded through the thread context class loader.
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
           // Any failure, such as a class missing from that loader, leaves through rethrow
           // unchanged, even a checked one.
           throw rethrow(t);
        }
    }

    @Override
    public java.lang.String getIdentifier() {
        return "1c1586c18fc9cd85f422271ae5647969243d8a26";
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public org.infinispan.protostream.MessageMarshaller create(CreationalContext creationalContext) {
        // The declaring bean is resolved in its own fresh creational context
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // The casts require the declaring provider to return a ClientProxy, and
        // arc_contextualInstance yields the underlying ProtostreamProducer. The creationalContext
        // argument is not used here.
        return ((ProtostreamProducer) 
        ((ClientProxy) ((InjectableReferenceProvider) this.declaringProviderSupplier.get()).get(ctx))
        .arc_contextualInstance()).messageExceptionFieldModelMarshaller();
    }

    @Override
    public org.infinispan.protostream.MessageMarshaller get(CreationalContext creationalContext) {
        org.infinispan.protostream.MessageMarshaller proxy = create(creationalContext);
        CreationalContextImpl ctxLocal = (CreationalContextImpl) creationalContext;
        // The marshaller is registered with the caller's context only when that context already
        // holds dependent instances; otherwise it is returned untracked. A context that is not a
        // CreationalContextImpl fails at the cast above.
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
        // The supplier is read on every call rather than cached.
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
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the method
     * never returns, and its RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
