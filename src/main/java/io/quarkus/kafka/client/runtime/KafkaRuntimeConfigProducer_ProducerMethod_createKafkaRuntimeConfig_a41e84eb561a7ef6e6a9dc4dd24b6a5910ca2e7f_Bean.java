/*
 * Publishes the Map<String, Object> built by KafkaRuntimeConfigProducer.createKafkaRuntimeConfig
 * as an application-scoped bean named "default-kafka-broker" and reports it as a default bean. get
 * routes through the active ApplicationScoped context, which calls create the first time and
 * returns the stored map afterwards. create borrows a producer object from the declaring bean only
 * for the one call and destroys it right after, so the map outlives the object that built it.
 */
package io.quarkus.kafka.client.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.literal.NamedLiteral;

/** Bean for the "default-kafka-broker" Map that createKafkaRuntimeConfig() fills from "kafka.*". */
public class KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_a41e84eb561a7ef6e6a9dc4dd24b6a5910ca2e7f_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(new ParameterizedTypeImpl(Map.class, String.class, Object.class), Object.class);
    /**
     * Named, Default and Any together let the map be injected by its name, by plain type, or with
     * the Any qualifier.
     */
    private final Set qualifiers = Set.of(NamedLiteral.of("default-kafka-broker"), Default.Literal.INSTANCE, Any.Literal.INSTANCE);
    private final Supplier declaringProviderSupplier;

    public KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_a41e84eb561a7ef6e6a9dc4dd24b6a5910ca2e7f_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() {
        return "7b1162b3ccfd5185f9db5e9e5bd2401482a0f18d";
    }

    public Object get() {
        return this;
    }

    public Map create(CreationalContext creationalContext) {
        // The declaring bean is resolved on each create rather than held, because the supplier is
        // the only link to it.
        InjectableBean declaringBean = (InjectableBean) declaringProviderSupplier.get();
        // The context has no parent, so the producer object is not recorded as a dependent of the
        // map.
        CreationalContextImpl ctx = new CreationalContextImpl(null);
        KafkaRuntimeConfigProducer producer = (KafkaRuntimeConfigProducer) declaringBean.get(ctx);
        Map result = producer.createKafkaRuntimeConfig();
        // This destroy uses the same ctx, which releases the producer and whatever it created as
        // dependents. If createKafkaRuntimeConfig throws, this step is skipped and the exception
        // propagates.
        declaringBean.destroy(producer, ctx);
        return result;
    }

    public Map get(CreationalContext creationalContext) {
        // The context keeps one map per bean, so every injection point in the application sees the
        // same Map instance.
        return (Map) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    /**
     * This name matches the NamedLiteral in qualifiers above; the two must agree.
     */
    public String getName() {
        return "default-kafka-broker";
    }

    public boolean isDefaultBean() {
        return true;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return KafkaRuntimeConfigProducer.class;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
}
