/*
 * Exposes the kogitoTypesDescriptor method of ProtostreamProducer as a producer bean of
 * FileDescriptorSource. create looks up the declaring bean's proxy through the supplier, unwraps
 * it to the application-scoped instance, and calls the method. get hands the result back and
 * registers it with the caller's creational context when that context tracks dependents.
 */
package org.kie.kogito.trusty.storage.infinispan;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

import org.infinispan.protostream.FileDescriptorSource;

public class ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean
    implements InjectableBean, Supplier
{

    private final Set types;

    private final Supplier declaringProviderSupplier;

    public ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Set types = new HashSet();
            types.add(Class.forName("org.infinispan.protostream.FileDescriptorSource", true, classLoader));
            types.add(Class.forName("java.lang.Object", true, classLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable __e) {
            throw rethrow(__e);
        }
    }

    public String getIdentifier() {
        return "54589e2b6c3b5027ff44a1ad7a96d8b33e9b4f66";
    }

    public Object get() {
        return this;
    }

    /**
     * The try block is needed because kogitoTypesDescriptor declares IOException. rethrow passes
     * that checked exception to the caller unchanged, without declaring or wrapping it.
     */
    public FileDescriptorSource create(CreationalContext creationalContext) {
        try {
            CreationalContextImpl ctx = new CreationalContextImpl(this);
            Object beanInstance = ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(ctx);
            return ((ProtostreamProducer)((ClientProxy) beanInstance).arc_contextualInstance()).kogitoTypesDescriptor();
        } catch (Throwable __e) {
            throw rethrow(__e);
        }
    }

    public FileDescriptorSource get(CreationalContext creationalContext) {
        FileDescriptorSource instance = create(creationalContext);
        // The descriptor is added as a dependent of the parent only if the caller's creational
        // context already has dependent instances.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) return instance;
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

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
     * The type parameter is inferred as unchecked, so the compiler accepts throwing an
     * IOException, or a class-loading failure from the constructor, from methods that declare no
     * checked exceptions.
     */
    private static <__T extends Throwable> RuntimeException rethrow(Throwable x) throws __T {
        throw (__T)x;
    }

}
