/*
 * Describes ConfiguredChannelFactory as an application-scoped bean that is also exposed as
 * ChannelRegistar. It is built by constructor injection of four Instance lookups and the
 * BeanManager, after which one more Instance is written into a field by reflection. All six
 * providers are created in the bean's constructor and stored in one array. The constructor that
 * takes a class lets a subclass bean reuse the same wiring against its own constructor.
 */
package io.smallrye.reactive.messaging.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.smallrye.reactive.messaging.ChannelRegistar;
import io.smallrye.reactive.messaging.ChannelRegistry;
import io.smallrye.reactive.messaging.PublisherDecorator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.enterprise.inject.spi.BeanManager;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.reactive.messaging.spi.IncomingConnectorFactory;
import org.eclipse.microprofile.reactive.messaging.spi.OutgoingConnectorFactory;

/** Bean for ConfiguredChannelFactory; all its injection points are built in. */
public class ConfiguredChannelFactory_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(ConfiguredChannelFactory.class, ChannelRegistar.class, Object.class);
    /**
     * Slots 0 to 4 match the bean class's constructor parameters in order, and slot 5 is the
     * publisherDecoratorInstance field. inject and injectFields depend on these positions.
     */
    private final InjectableReferenceProvider[] providers;

    public ConfiguredChannelFactory_Bean() {
        this(ConfiguredChannelFactory.class);
    }

    /**
     * beanClass only picks the constructor that the first four injection points are recorded
     * against, so it must declare the parameters (Instance, Instance, Instance, Instance,
     * BeanManager). The field point stays on ConfiguredChannelFactory either way.
     */
    protected ConfiguredChannelFactory_Bean(Class beanClass) {
        Constructor constructor = Reflections.findConstructor(beanClass, Instance.class, Instance.class, Instance.class, Instance.class, BeanManager.class);
        // @Any on the connector factories and the channel registry makes their Instance reach
        // every bean of that type, not only default-qualified ones; Config uses default
        // qualifiers.
        Set any = Set.of(Any.Literal.INSTANCE);
        this.providers = new InjectableReferenceProvider[] {
                instance(IncomingConnectorFactory.class, any, any, constructor, 0),
                instance(OutgoingConnectorFactory.class, any, any, constructor, 1),
                instance(Config.class, Qualifiers.IP_DEFAULT_QUALIFIERS, Set.of(), constructor, 2),
                instance(ChannelRegistry.class, any, any, constructor, 3),
                new BeanManagerProvider(),
                instance(PublisherDecorator.class, Qualifiers.IP_DEFAULT_QUALIFIERS, Set.of(InjectLiteral.INSTANCE),
                        Reflections.findField(ConfiguredChannelFactory.class, "publisherDecoratorInstance"), -1) };
    }

    /**
     * position is the constructor parameter index for slots 0 to 3, and -1 for the field slot.
     */
    private InjectableReferenceProvider instance(Class type, Set qualifiers, Set annotations, Member member, int position) {
        return new InstanceProvider(new ParameterizedTypeImpl(Instance.class, type), qualifiers, this, annotations, member, position);
    }

    protected Object inject(int index, CreationalContext creationalContext) {
        // Resolves the given slot in a child of the given creational context, so whatever it
        // creates is released along with the factory.
        return providers[index].get(CreationalContextImpl.child(providers[index], creationalContext));
    }

    protected <T extends ConfiguredChannelFactory> T injectFields(T instance, CreationalContext creationalContext) {
        // Runs after the constructor, so publisherDecoratorInstance is still unset while the
        // constructor runs. The method is generic so the subclass bean gets its own type back.
        Reflections.writeField(ConfiguredChannelFactory.class, "publisherDecoratorInstance", instance, inject(5, creationalContext));
        return instance;
    }

    public String getIdentifier() {
        return "46755e4d44a5b0843cd33f11fa154d3a612768c5";
    }

    public Object get() {
        return this;
    }

    public ConfiguredChannelFactory create(CreationalContext creationalContext) {
        // Constructor arguments are resolved in slot order 0 to 4 before the object exists; field
        // injection then completes it.
        return injectFields(new ConfiguredChannelFactory((Instance) inject(0, creationalContext), (Instance) inject(1, creationalContext),
                (Instance) inject(2, creationalContext), (Instance) inject(3, creationalContext), (BeanManager) inject(4, creationalContext)), creationalContext);
    }

    public ConfiguredChannelFactory get(CreationalContext creationalContext) {
        return (ConfiguredChannelFactory) Arc.container().getActiveContext(getScope()).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ConfiguredChannelFactory.class;
    }
}
