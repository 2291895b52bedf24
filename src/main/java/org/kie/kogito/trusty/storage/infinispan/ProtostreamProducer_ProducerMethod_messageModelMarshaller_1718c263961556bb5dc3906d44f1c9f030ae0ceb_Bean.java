/*
 * Registers the marshaller produced by ProtostreamProducer.messageModelMarshaller() as a Quarkus
 * Arc producer-method bean. Bean types are worked out once in the constructor and held in an
 * unmodifiable set. Each get(CreationalContext) goes through create, which obtains the declaring
 * ProtostreamProducer from the stored supplier, unwraps its client proxy and calls
 * messageModelMarshaller on the actual instance.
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

public class ProtostreamProducer_ProducerMethod_messageModelMarshaller_1718c263961556bb5dc3906d44f1c9f030ae0ceb_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public ProtostreamProducer_ProducerMethod_messageModelMarshaller_1718c263961556bb5dc3906d44f1c9f030ae0ceb_Bean(final Supplier declaringProviderSupplier) {
        try {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.declaringProviderSupplier = declaringProviderSupplier;
        // The set ends up with BaseMarshaller<T> (T bounded by Object), the raw MessageMarshaller
        // and Object, all loaded via the thread context class loader.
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
           // A failed class lookup or any other error is thrown on as is, checked or not, by
           // rethrow.
           throw rethrow(t);
        }
    }

    @Override
    public java.lang.String getIdentifier() {
        return "3fc82fd98690b92584b8c6c196747b474f1509f5";
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public org.infinispan.protostream.MessageMarshaller create(CreationalContext creationalContext) {
        // The declaring bean is resolved in its own fresh creational context
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // This works only if the declaring provider hands back a ClientProxy, and
        // arc_contextualInstance supplies the real ProtostreamProducer behind it. The
        // creationalContext parameter is ignored.
        return ((ProtostreamProducer) 
        ((ClientProxy) ((InjectableReferenceProvider) this.declaringProviderSupplier.get()).get(ctx))
        .arc_contextualInstance()).messageModelMarshaller();
    }

    @Override
    public org.infinispan.protostream.MessageMarshaller get(CreationalContext creationalContext) {
        org.infinispan.protostream.MessageMarshaller proxy = create(creationalContext);
        CreationalContextImpl ctxLocal = (CreationalContextImpl) creationalContext;
        // Only a caller context that already has dependent instances gets this marshaller added as
        // a dependency; otherwise it is returned untracked. A context of another class fails at
        // the cast above.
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
        // Each call asks the supplier again; nothing is cached.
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
     * Casting to the type variable T lets a checked Throwable be thrown without declaring it; the
     * method never returns normally, and the RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
