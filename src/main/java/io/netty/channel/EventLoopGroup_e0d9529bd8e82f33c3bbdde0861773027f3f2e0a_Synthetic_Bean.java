/*
 * Same lookup scheme as the main group bean, but for the EventLoopGroup qualified with
 * BossEventLoopGroup: create reads the supplier stored under its own KEY and casts what it
 * returns. The two beans share only EventLoopGroup as a type and differ in qualifier and key, so
 * each injection point picks one by qualifier.
 */
package io.netty.channel;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

/** Synthetic @BossEventLoopGroup EventLoopGroup bean; the instance comes from ArcRecorder.supplierMap. */
public class EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Must match the key under which this group's supplier is put into ArcRecorder.supplierMap, or
     * create always throws.
     */
    private static final String KEY = "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d";
    private final Set types = Set.of(EventLoopGroup.class);
    private final Set qualifiers = Set.of(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE);

    public String getIdentifier() { return "e0d9529bd8e82f33c3bbdde0861773027f3f2e0a"; }
    public Object get() { return this; }

    public EventLoopGroup create(CreationalContext ctx) {
        Supplier supplier = ArcRecorder.supplierMap.get(KEY);
        // Reached when this bean is requested before the supplier map holds this key, for example
        // from code running before runtime initialization.
        if (supplier == null) {
            throw new IllegalStateException("Synthetic bean instance not initialized yet: " + KEY);
        }
        return (EventLoopGroup) supplier.get();
    }

    public EventLoopGroup get(CreationalContext ctx) { return (EventLoopGroup) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Set getQualifiers() { return qualifiers; }
    public Class getScope() { return ApplicationScoped.class; }
    public Class getBeanClass() { return EventLoopGroup.class; }
    public Kind getKind() { return Kind.SYNTHETIC; }
}
