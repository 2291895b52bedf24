/*
 * Exposes the InfinispanClientRuntimeConfig held in Config.InfinispanClientRuntimeConfig as a
 * synthetic bean; create builds nothing and returns that static field's current value.
 */
package io.quarkus.infinispan.client.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/** Synthetic bean for the runtime config root held by the generated Config class. */
public class InfinispanClientRuntimeConfig_3c78b7960eb7159134022e01060fec0d51580129_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(InfinispanClientRuntimeConfig.class, Object.class);

    public String getIdentifier() {
        return "3c78b7960eb7159134022e01060fec0d51580129";
    }

    public Object get() {
        return this;
    }

    public InfinispanClientRuntimeConfig create(CreationalContext creationalContext) {
        // The field must be set before the first lookup; it is read on each create, so a later
        // assignment shows up in later lookups.
        return io.quarkus.runtime.generated.Config.InfinispanClientRuntimeConfig;
    }

    public InfinispanClientRuntimeConfig get(CreationalContext creationalContext) {
        InfinispanClientRuntimeConfig instance = create(creationalContext);
        // Unlike the producer beans, registration with the parent is unconditional, so every
        // returned config object is recorded in the caller's creational context.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return InfinispanClientRuntimeConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
