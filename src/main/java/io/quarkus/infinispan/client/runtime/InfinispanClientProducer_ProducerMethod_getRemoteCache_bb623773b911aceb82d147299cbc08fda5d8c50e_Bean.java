/*
 * Exposes the RemoteCache returned by InfinispanClientProducer.getRemoteCache() as a bean
 * qualified with Remote. create gathers three inputs: the producer instance from the declaring
 * bean, the InjectionPoint the cache is being injected into, and a RemoteCacheManager from the
 * second supplier, then passes the last two to the producer method. Because the injection point is
 * an argument, the producer method sees where each cache is injected. get records the cache with
 * the caller's context only when that context already tracks dependents.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.infinispan.client.Remote;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.spi.InjectionPoint;
import javax.enterprise.util.AnnotationLiteral;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.commons.api.AsyncCache;
import org.infinispan.commons.api.BasicCache;
import org.infinispan.commons.api.Lifecycle;
import org.infinispan.commons.api.TransactionalCache;

/** Bean for the @Remote RemoteCache from InfinispanClientProducer.getRemoteCache(). */
public class InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean implements InjectableBean, Supplier {

    /**
     * Shared by the five parameterized types below; both type variables have Object as their upper
     * bound.
     */
    private static final Type[] KV = { new TypeVariableImpl("K", Object.class), new TypeVariableImpl("V", Object.class) };
    /**
     * Only these types resolve to this bean; a type RemoteCache implements but that is not listed
     * here is not matched.
     */
    private final Set types = Set.of(new ParameterizedTypeImpl(RemoteCache.class, KV), new ParameterizedTypeImpl(BasicCache.class, KV),
            new ParameterizedTypeImpl(AsyncCache.class, KV), new ParameterizedTypeImpl(ConcurrentMap.class, KV), new ParameterizedTypeImpl(Map.class, KV),
            Lifecycle.class, TransactionalCache.class, Object.class);
    private final Set qualifiers = Set.of(new RemoteLiteral(), Any.Literal.INSTANCE);
    /**
     * Built once with this bean and asked for the current InjectionPoint on every create.
     */
    private final InjectableReferenceProvider injectionPointProvider = new InjectionPointProvider();
    private final Supplier declaringProviderSupplier;
    /**
     * Resolved on each create and cast to a provider, whose get yields the RemoteCacheManager
     * passed to the producer.
     */
    private final Supplier injectProviderSupplier2;

    public InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier2) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        this.injectProviderSupplier2 = injectProviderSupplier2;
    }

    public String getIdentifier() {
        return "21a8d69b0ebfdcc9545faa7ec8ba38f82b98ef1b";
    }

    public Object get() {
        return this;
    }

    public RemoteCache create(CreationalContext creationalContext) {
        // Only the producer lookup uses an owner-less context; the injection point and the manager
        // are taken under children of the caller's context.
        InfinispanClientProducer producer = (InfinispanClientProducer) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(new CreationalContextImpl(null));
        InjectionPoint injectionPoint = (InjectionPoint) injectionPointProvider.get(CreationalContextImpl.child(injectionPointProvider, creationalContext));
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier2.get();
        // Arguments are evaluated left to right: the injection point already fetched, then the
        // manager, fetched now under its own child context.
        return producer.getRemoteCache(injectionPoint, (RemoteCacheManager) rp.get(CreationalContextImpl.child(rp, creationalContext)));
    }

    public RemoteCache get(CreationalContext creationalContext) {
        RemoteCache instance = create(creationalContext);
        // As with the other producer beans, the cache is recorded with the parent only when the
        // context already holds dependent instances.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return InfinispanClientProducer.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    /**
     * Runtime instance of the Remote annotation for the qualifier set; AnnotationLiteral bases
     * equals and hashCode on the annotation type and its member values.
     */
    static final class RemoteLiteral extends AnnotationLiteral<Remote> implements Remote {

        @Override
        public String value() {
            return "";
        }
    }
}
