/*
 * Exposes an EventLoopGroup qualified with MainEventLoopGroup as an application-scoped bean whose
 * instance is fetched from the supplier that ArcRecorder.supplierMap holds under KEY, not built
 * here. get goes through the active application context, which calls create only when it holds no
 * instance yet, so the map entry must be filled before the first lookup of this bean.
 */
package io.netty.channel;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.MainEventLoopGroup;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

/** Synthetic @MainEventLoopGroup EventLoopGroup bean; the instance comes from ArcRecorder.supplierMap. */
public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean implements InjectableBean, Supplier {

    private static final String KEY = "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0";
    private final Set types = Set.of(EventLoopGroup.class);
    private final Set qualifiers = Set.of(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE);

    public String getIdentifier() { return "6ef9dd9271a740aaa271e8a1efa2231088d015f4"; }
    public Object get() { return this; }

    public EventLoopGroup create(CreationalContext ctx) {
        Supplier supplier = ArcRecorder.supplierMap.get(KEY);
        // An absent entry means the supplier map was not filled for this key yet; failing here
        // gives a message naming KEY instead of a bare NullPointerException from supplier.get().
        if (supplier == null) {
            throw new IllegalStateException("Synthetic bean instance not initialized yet: " + KEY);
        }
        return (EventLoopGroup) supplier.get();
    }

    /**
     * The context keeps the one instance, so create and the supplier behind it run once per
     * context lifetime.
     */
    public EventLoopGroup get(CreationalContext ctx) { return (EventLoopGroup) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Set getQualifiers() { return qualifiers; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return EventLoopGroup.class; }
    public Kind getKind() { return Kind.SYNTHETIC; }
}
