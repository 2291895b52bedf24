/*
 * Describes MediatorManager as an application-scoped bean created with its no-argument constructor
 * and then given eight dependencies by direct field assignment. The constructor puts every
 * dependency provider in one array. Some providers come from outside; others are built here: two
 * int configuration properties, the BeanManager and two Instance lookups. create resolves each by
 * index, and destroy shuts the manager down before releasing its dependents.
 */
package io.smallrye.reactive.messaging.extension;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.MediatorFactory;
import io.smallrye.reactive.messaging.PublisherDecorator;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/** Bean for the application-scoped MediatorManager. */
public class MediatorManager_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(MediatorManager.class, Object.class);
    /**
     * Each slot yields an InjectableReferenceProvider when called: 0 channel registry, 1 and 2 the
     * two buffer sizes, 3 mediator factory, 4 worker pool registry, 5 BeanManager, 6 stream
     * registars, 7 decorators. create depends on these positions, so reordering the array means
     * changing every index there.
     */
    private final Supplier[] suppliers;

    public MediatorManager_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3,
            Supplier injectProviderSupplier4, Supplier injectProviderSupplier5) {
        // Providers made here are built once in this constructor and wrapped in FixedValueSupplier
        // so they fit the same Supplier slots as the external ones. The external suppliers are
        // kept as passed and are asked for their provider at each create.
        this.suppliers = new Supplier[] { injectProviderSupplier1,
                configProperty(injectProviderSupplier2, "defaultBufferSize", "mp.messaging.emitter.default-buffer-size"),
                configProperty(injectProviderSupplier3, "defaultBufferSizeLegacy", "smallrye.messaging.emitter.default-buffer-size"),
                injectProviderSupplier4, injectProviderSupplier5,
                new FixedValueSupplier(new BeanManagerProvider()),
                instance(ChannelRegistar.class, Set.of(Any.Literal.INSTANCE), "streamRegistars", Set.of(InjectLiteral.INSTANCE, Any.Literal.INSTANCE)),
                instance(PublisherDecorator.class, Qualifiers.IP_DEFAULT_QUALIFIERS, "decorators", Set.of(InjectLiteral.INSTANCE)) };
    }

    /**
     * Wraps the delegate in a CurrentInjectionPointProvider that records the int field and a
     * ConfigProperty qualifier with the given name and a defaultValue of "128", so the delegate
     * resolves against that injection point. For example, slot 1 targets the field
     * defaultBufferSize with the name mp.messaging.emitter.default-buffer-size.
     */
    private Supplier configProperty(Supplier delegate, String field, String name) {
        ConfigProperty_Shared_AnnotationLiteral literal = new ConfigProperty_Shared_AnnotationLiteral("128", name);
        return new FixedValueSupplier(new CurrentInjectionPointProvider(this, delegate, int.class, Set.of(literal),
                Set.of(InjectLiteral.INSTANCE, literal), Reflections.findField(MediatorManager.class, field), -1));
    }

    private Supplier instance(Class type, Set qualifiers, String field, Set annotations) {
        return new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, type), qualifiers, this,
                annotations, Reflections.findField(MediatorManager.class, field), -1));
    }

    private Object inject(int index, CreationalContext creationalContext) {
        // The supplier is asked at each call. The result is resolved in a child of the manager's
        // creational context, so dependents are released together with it.
        InjectableReferenceProvider rp = (InjectableReferenceProvider) suppliers[index].get();
        return rp.get(CreationalContextImpl.child(rp, creationalContext));
    }

    public String getIdentifier() {
        return "3abace86d335bb8eea8c05697f522a66419111dc";
    }

    public Object get() {
        return this;
    }

    public MediatorManager create(CreationalContext creationalContext) {
        // Fields are set in field-name order, not slot order: beanManager reads slot 5,
        // channelRegistry slot 0 and decorators slot 7.
        MediatorManager instance = new MediatorManager();
        instance.beanManager = (BeanManager) inject(5, creationalContext);
        instance.channelRegistry = (ChannelRegistry) inject(0, creationalContext);
        instance.decorators = (Instance) inject(7, creationalContext);
        instance.defaultBufferSize = (Integer) inject(1, creationalContext);
        instance.defaultBufferSizeLegacy = (Integer) inject(2, creationalContext);
        instance.mediatorFactory = (MediatorFactory) inject(3, creationalContext);
        instance.streamRegistars = (Instance) inject(6, creationalContext);
        instance.workerPoolRegistry = (WorkerPoolRegistry) inject(4, creationalContext);
        return instance;
    }

    public MediatorManager get(CreationalContext creationalContext) {
        return (MediatorManager) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    /**
     * shutdown runs before release, so the manager stops while its dependent objects are still
     * alive. release then destroys the dependents created in its child contexts.
     */
    public void destroy(Object instance, CreationalContext creationalContext) {
        ((MediatorManager) instance).shutdown();
        creationalContext.release();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return MediatorManager.class;
    }
}
