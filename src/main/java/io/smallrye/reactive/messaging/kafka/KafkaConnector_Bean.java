/*
 * Describes KafkaConnector as an application-scoped bean that serves as both an incoming and an
 * outgoing connector factory under a Connector qualifier. create sets three fields directly: an
 * Instance of rebalance listeners, an Instance of named default Kafka configuration maps, and the
 * ExecutionHolder from a supplier passed to the constructor. Only then does it call init. Callers
 * reach the shared instance through the application context via get.
 */
package io.smallrye.reactive.messaging.kafka;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.literal.NamedLiteral;

import org.eclipse.microprofile.reactive.messaging.spi.ConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.ConnectorLiteral;
import org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory;

/** Bean for the application-scoped KafkaConnector, qualified @Connector("smallrye-kafka"). */
public class KafkaConnector_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(KafkaConnector.class, IncomingConnectorFactory.class, OutgoingConnectorFactory.class, ConnectorFactory.class, Object.class);
    private final Set qualifiers = Set.of(ConnectorLiteral.of(KafkaConnector.CONNECTOR_NAME), Any.Literal.INSTANCE);
    /**
     * Instance<KafkaConsumerRebalanceListener> with default qualifiers, for the
     * consumerRebalanceListeners field.
     */
    private final InjectableReferenceProvider listenersProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class, KafkaConsumerRebalanceListener.class),
            Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(InjectLiteral.INSTANCE), Reflections.findField(KafkaConnector.class, "consumerRebalanceListeners"), -1);
    private final InjectableReferenceProvider defaultConfigurationProvider = new InstanceProvider(
            new ParameterizedTypeImpl(Instance.class, new ParameterizedTypeImpl(Map.class, String.class, Object.class)), Set.of(NamedLiteral.of("default-kafka-broker")),
            this, Set.of(InjectLiteral.INSTANCE, NamedLiteral.of("default-kafka-broker")), Reflections.findField(KafkaConnector.class, "defaultKafkaConfiguration"), -1);
    /**
     * Gives the reference provider for the executionHolder field and is asked at each create.
     */
    private final Supplier injectProviderSupplier1;

    public KafkaConnector_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    public String getIdentifier() {
        return "53f374eae6e2c033d021966616f471dcfde19f88";
    }

    public Object get() {
        return this;
    }

    public KafkaConnector create(CreationalContext creationalContext) {
        KafkaConnector instance = new KafkaConnector();
        // Each field is resolved in a child of the connector's creational context, so its
        // dependents are released with the connector.
        instance.consumerRebalanceListeners = (Instance) listenersProvider.get(CreationalContextImpl.child(listenersProvider, creationalContext));
        instance.defaultKafkaConfiguration = (Instance) defaultConfigurationProvider.get(CreationalContextImpl.child(defaultConfigurationProvider, creationalContext));
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        instance.executionHolder = (ExecutionHolder) rp.get(CreationalContextImpl.child(rp, creationalContext));
        // init runs only after all three fields are assigned; calling it earlier would run it with
        // those fields not yet injected.
        instance.init();
        return instance;
    }

    public KafkaConnector get(CreationalContext creationalContext) {
        return (KafkaConnector) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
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

    public Class getBeanClass() {
        return KafkaConnector.class;
    }
}
