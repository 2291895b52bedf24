/*
 * Supplies KafkaRuntimeConfigProducer objects as a dependent bean; getScope is not overridden
 * here. Each get builds a fresh instance through create, which injects nothing. If the caller's
 * creational context already tracks dependents, the new instance is added to that parent so it is
 * destroyed with it.
 */
package io.quarkus.kafka.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/** Bean for the dependent KafkaRuntimeConfigProducer. */
public class KafkaRuntimeConfigProducer_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(KafkaRuntimeConfigProducer.class, Object.class);

    public String getIdentifier() {
        return "dd788bcb4692a49be2ad46b327666c79b58296cb";
    }

    public Object get() {
        return this;
    }

    public KafkaRuntimeConfigProducer create(CreationalContext creationalContext) {
        return new KafkaRuntimeConfigProducer();
    }

    public KafkaRuntimeConfigProducer get(CreationalContext creationalContext) {
        KafkaRuntimeConfigProducer instance = create(creationalContext);
        // Precondition: creationalContext must be a CreationalContextImpl, or this cast throws
        // ClassCastException. If it has no dependents, the instance is returned without being
        // registered anywhere.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return KafkaRuntimeConfigProducer.class;
    }
}
