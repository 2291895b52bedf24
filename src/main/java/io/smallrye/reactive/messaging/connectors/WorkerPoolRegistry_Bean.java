/*
 * Describes WorkerPoolRegistry as an application-scoped bean built with its no-argument
 * constructor and then filled by field injection. Two fields are written by reflection.
 * executionHolder comes from the reference provider that the constructor's supplier yields, and
 * configInstance is an Instance of Config. get defers to the active application context, which
 * calls create once.
 */
package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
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

import org.eclipse.microprofile.config.Config;

/** Bean for the application-scoped WorkerPoolRegistry. */
public class WorkerPoolRegistry_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(WorkerPoolRegistry.class, Object.class);
    /**
     * Instance<Config> with default qualifiers. It targets the configInstance field and passes -1
     * where constructor injection points pass a parameter index.
     */
    private final InjectableReferenceProvider configInstanceProvider = new InstanceProvider(new ParameterizedTypeImpl(Instance.class, Config.class),
            Qualifiers.IP_DEFAULT_QUALIFIERS, this, Set.of(InjectLiteral.INSTANCE), Reflections.findField(WorkerPoolRegistry.class, "configInstance"), -1);
    /**
     * Supplies the reference provider for the executionHolder field. It is read on each injection,
     * not when this bean is built.
     */
    private final Supplier injectProviderSupplier1;

    public WorkerPoolRegistry_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
    }

    protected <T extends WorkerPoolRegistry> T injectFields(T instance, CreationalContext creationalContext) {
        // Asks the supplier for the provider only now, so the provider need not exist when this
        // bean is constructed.
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Fields are written by reflection on WorkerPoolRegistry.class. Each value is resolved in
        // a child of the caller's creational context, so dependent objects are released with the
        // registry.
        Reflections.writeField(WorkerPoolRegistry.class, "executionHolder", instance, rp.get(CreationalContextImpl.child(rp, creationalContext)));
        Reflections.writeField(WorkerPoolRegistry.class, "configInstance", instance, configInstanceProvider.get(CreationalContextImpl.child(configInstanceProvider, creationalContext)));
        return instance;
    }

    public String getIdentifier() {
        return "553819a81c2730b27bddeb9aa61c841e75cdccd1";
    }

    public Object get() {
        return this;
    }

    public WorkerPoolRegistry create(CreationalContext creationalContext) {
        // Fields are injected before the new registry is returned, so callers never see it with
        // executionHolder or configInstance unset.
        return injectFields(new WorkerPoolRegistry(), creationalContext);
    }

    public WorkerPoolRegistry get(CreationalContext creationalContext) {
        return (WorkerPoolRegistry) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return WorkerPoolRegistry.class;
    }
}
