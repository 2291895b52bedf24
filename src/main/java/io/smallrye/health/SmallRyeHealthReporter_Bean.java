/*
 * Builds the application-scoped SmallRyeHealthReporter and fills seven of its fields: four
 * Instance<HealthCheck> lookups, two String config values and the BeanManager. The constructor
 * fixes one provider supplier per field in injectProviderSuppliers, and create reads them by index
 * through inject, each in a child of ctx. get(ctx) goes through the active ApplicationScoped
 * context, so create runs only when no reporter exists yet.
 */
package io.smallrye.health;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.*;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.*;

/** Application-scoped bean for SmallRyeHealthReporter. */
public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(SmallRyeHealthReporter.class, Object.class);
    // In the order of the fields that create() sets.
    private final Supplier[] injectProviderSuppliers;

    public SmallRyeHealthReporter_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        // Indexes 0 to 3 hold the Instance providers for Health, Liveness, Readiness and Any.
        // injectProviderSupplier1 backs only index 4 and injectProviderSupplier2 only index 5, and
        // index 6 supplies the BeanManager.
        this.injectProviderSuppliers = new Supplier[] { checks(new AnnotationLiteral<Health>() {
        }), checks(Liveness.Literal.INSTANCE), checks(Readiness.Literal.INSTANCE), checks(Any.Literal.INSTANCE),
                config(injectProviderSupplier1, "uncheckedExceptionDataStyle", "rootCause", "io.smallrye.health.uncheckedExceptionDataStyle"),
                config(injectProviderSupplier2, "emptyChecksOutcome", "UP", "io.smallrye.health.emptyChecksOutcome"),
                new FixedValueSupplier(new BeanManagerProvider()) };
    }

    /**
     * Wraps an InstanceProvider for Instance<HealthCheck> restricted to the given qualifier. The
     * FixedValueSupplier returns that same provider on every get.
     */
    private Supplier checks(Annotation qualifier) {
        return new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, HealthCheck.class), Set.of(qualifier), this, Set.of(), null, -1));
    }

    private Supplier config(Supplier delegate, String field, String defaultValue, String name) {
        // The literal carries the default value and the property name. For example, index 5 gets
        // the default UP for io.smallrye.health.emptyChecksOutcome.
        Annotation qualifier = new ConfigProperty_Shared_AnnotationLiteral(defaultValue, name);
        // Reflections.findField locates the named SmallRyeHealthReporter field, so the injection
        // point handed to delegate describes that field.
        return new FixedValueSupplier(new CurrentInjectionPointProvider(this, delegate, String.class, Set.of(qualifier), Set.of(qualifier, InjectLiteral.INSTANCE),
                Reflections.findField(SmallRyeHealthReporter.class, field), -1));
    }

    private Object inject(int index, CreationalContext ctx) {
        // index must be 0 to 6, or an ArrayIndexOutOfBoundsException is thrown. The child context
        // makes the injected object's dependents belong to the reporter's ctx.
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSuppliers[index].get();
        return rp.get(CreationalContextImpl.child(rp, ctx));
    }

    public String getIdentifier() { return "33f68fc5dcbad20b8b7391bf05d322785d0983fe"; }
    public Object get() { return this; }

    public SmallRyeHealthReporter create(CreationalContext ctx) {
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        // These indexes follow the constructor's array order. Reordering that array without
        // updating them injects the wrong value, and a type mismatch throws ClassCastException.
        instance.healthChecks = (Instance) inject(0, ctx);
        instance.livenessChecks = (Instance) inject(1, ctx);
        instance.readinessChecks = (Instance) inject(2, ctx);
        instance.allHealthChecks = (Instance) inject(3, ctx);
        instance.uncheckedExceptionDataStyle = (String) inject(4, ctx);
        instance.emptyChecksOutcome = (String) inject(5, ctx);
        instance.beanManager = (BeanManager) inject(6, ctx);
        return instance;
    }

    public SmallRyeHealthReporter get(CreationalContext ctx) { return (SmallRyeHealthReporter) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return SmallRyeHealthReporter.class; }
}
