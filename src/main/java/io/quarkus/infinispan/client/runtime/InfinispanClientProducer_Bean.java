/*
 * Builds InfinispanClientProducer without constructor injection: create calls the no-argument
 * constructor, then writes the private beanManager and infinispanClientRuntimeConfig fields by
 * reflection, from two providers made once with this bean. get hands creation to the active
 * application context, so one producer is shared, and destroy runs the producer's destroy before
 * releasing the dependents recorded in its creational context.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;

/** Bean for InfinispanClientProducer; get returns the instance itself, not a proxy. */
public class InfinispanClientProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(InfinispanClientProducer.class, Object.class);
    private final InjectableReferenceProvider beanManagerProvider = new BeanManagerProvider();
    /**
     * The field receives an Instance<InfinispanClientRuntimeConfig> with the default qualifiers,
     * so the config itself is resolved when the producer reads it through that Instance, not while
     * this bean builds the producer.
     */
    private final InjectableReferenceProvider configProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class, InfinispanClientRuntimeConfig.class),
            Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(InjectLiteral.INSTANCE), Reflections.findField(InfinispanClientProducer.class, "infinispanClientRuntimeConfig"), -1);

    public String getIdentifier() {
        return "a5ec63b43a056cc5264e57cf162bcec6e637ca31";
    }

    public Object get() {
        return this;
    }

    public InfinispanClientProducer create(CreationalContext creationalContext) {
        InfinispanClientProducer instance = new InfinispanClientProducer();
        // Each field value is obtained under a child of the given creational context, so objects
        // made for it become dependents released along with the producer.
        Reflections.writeField(InfinispanClientProducer.class, "beanManager", instance, beanManagerProvider.get(CreationalContextImpl.child(beanManagerProvider, creationalContext)));
        // Field names are matched as strings by reflection; renaming a field in
        // InfinispanClientProducer breaks this write at runtime.
        Reflections.writeField(InfinispanClientProducer.class, "infinispanClientRuntimeConfig", instance, configProvider.get(CreationalContextImpl.child(configProvider, creationalContext)));
        return instance;
    }

    public InfinispanClientProducer get(CreationalContext creationalContext) {
        return (InfinispanClientProducer) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public void destroy(Object instance, CreationalContext creationalContext) {
        ((InfinispanClientProducer) instance).destroy();
        // release comes after the producer's own destroy, so the producer can still use its
        // injected objects while it cleans up.
        creationalContext.release();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return InfinispanClientProducer.class;
    }
}
