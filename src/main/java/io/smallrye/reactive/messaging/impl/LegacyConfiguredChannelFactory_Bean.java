/*
 * Reuses the parent bean's providers, scope and field injection for
 * LegacyConfiguredChannelFactory, changing only its identifier, its types and the class it builds.
 * The parent constructor is given the subclass, so the constructor injection points are found on
 * LegacyConfiguredChannelFactory.
 */
package io.smallrye.reactive.messaging.impl;

import io.smallrye.reactive.messaging.ChannelRegistar;

import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;

/** Bean for LegacyConfiguredChannelFactory ("smallrye.messaging.source/sink." channels). */
public class LegacyConfiguredChannelFactory_Bean extends ConfiguredChannelFactory_Bean {

    /**
     * Shadows the parent's private types set. getTypes below has to be overridden for this set to
     * be reported.
     */
    private final Set types = Set.of(LegacyConfiguredChannelFactory.class, ConfiguredChannelFactory.class, ChannelRegistar.class, Object.class);

    public LegacyConfiguredChannelFactory_Bean() {
        super(LegacyConfiguredChannelFactory.class);
    }

    public String getIdentifier() {
        return "51cd441efb5f4dfe04ccd2c639bfdb02cd1a43bc";
    }

    /**
     * Uses the same slot order as the parent's create. injectFields is inherited, so the publisher
     * decorator field is still written after construction.
     */
    public LegacyConfiguredChannelFactory create(CreationalContext creationalContext) {
        return injectFields(new LegacyConfiguredChannelFactory((Instance) inject(0, creationalContext), (Instance) inject(1, creationalContext),
                (Instance) inject(2, creationalContext), (Instance) inject(3, creationalContext), (BeanManager) inject(4, creationalContext)), creationalContext);
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return LegacyConfiguredChannelFactory.class;
    }
}
