/*
 * Exposes the ManagedExecutor returned by getAllManagedExecutor as a singleton producer bean and
 * reports it as a default bean. get defers to the active Singleton context, which calls create on
 * first use and hands back the stored executor afterwards. create fetches the declaring
 * SmallRyeContextPropagationProvider through the supplier given to the constructor and calls the
 * producer method once.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

import org.eclipse.microprofile.context.ManagedExecutor;

/** Singleton default bean for SmallRyeContextPropagationProvider.getAllManagedExecutor(). */
public class SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean implements InjectableBean, Supplier {

    /**
     * Only ManagedExecutor and Object are listed, so injection points for other executor
     * interfaces do not resolve to this bean.
     */
    private final Set types = Set.of(ManagedExecutor.class, Object.class);
    private final Supplier declaringProviderSupplier;

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "c74a566b09736edafd5cbb5060595bbaf5c46769"; }
    public Object get() { return this; }
    /**
     * The declaring object is fetched with a context that has no parent, so it is not recorded as
     * a dependent of the executor.
     */
    public ManagedExecutor create(CreationalContext ctx) { return ((SmallRyeContextPropagationProvider) getDeclaringBean().get(new CreationalContextImpl(null))).getAllManagedExecutor(); }
    /**
     * The ctx argument is ignored. The Singleton context keeps one executor per container.
     */
    public ManagedExecutor get(CreationalContext ctx) { return (ManagedExecutor) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return SmallRyeContextPropagationProvider.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
    /**
     * Because this is a default bean, another bean of the same type and qualifiers that is not a
     * default takes precedence over it.
     */
    public boolean isDefaultBean() { return true; }
}
