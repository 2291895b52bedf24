/*
 * Supplies the readiness HealthCheck made by
 * InfinispanHealthCheckProducer.infinispanHealthCheck(). Every create() or get() obtains the
 * producer through the declaring bean and calls the method again, so each lookup returns a new
 * lambda.
 */
package org.kie.kogito.persistence.infinispan;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Readiness;

/** Dependent @Readiness bean for the HealthCheck of InfinispanHealthCheckProducer.infinispanHealthCheck(); dependent, so it needs no client proxy. */
public class InfinispanHealthCheckProducer_ProducerMethod_infinispanHealthCheck_c8651072b28000c254c589367fd17cf24b586679_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(HealthCheck.class, Object.class);
    private final Set qualifiers = Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE);
    private final Supplier declaringProviderSupplier;

    public InfinispanHealthCheckProducer_ProducerMethod_infinispanHealthCheck_c8651072b28000c254c589367fd17cf24b586679_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "de843dabe6549aff3f404927d9ff9e61f829d88d"; }
    public Object get() { return this; }
    /**
     * The declaring bean's get() ignores the context it is passed, so an empty
     * CreationalContextImpl(null) is enough.
     */
    public HealthCheck create(CreationalContext ctx) { return ((InfinispanHealthCheckProducer) getDeclaringBean().get(new CreationalContextImpl(null))).infinispanHealthCheck(); }
    public HealthCheck get(CreationalContext ctx) { return create(ctx); }
    public Set getTypes() { return types; }
    public Set getQualifiers() { return qualifiers; }
    /**
     * The declaring bean is fetched from the supplier on every call rather than kept in a field.
     */
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return InfinispanHealthCheckProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
