/*
 * Exposes a Vertx object built elsewhere as a singleton bean of the synthetic kind. create only
 * fetches the instance from a supplier registered in ArcRecorder.supplierMap under KEY. get defers
 * to the singleton context, which calls create at most once.
 */
package io.vertx.core;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** Synthetic singleton Vertx bean; the instance comes from ArcRecorder.supplierMap. */
public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean implements InjectableBean, Supplier {

    private static final String KEY = "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c";
    /**
     * Only Vertx is listed, so the bean is not reported under Object.
     */
    private final Set types = Set.of(Vertx.class);

    public String getIdentifier() { return "7c31d5064e6d5db248fafa10f188ca6323f3f983"; }
    public Object get() { return this; }

    public Vertx create(CreationalContext ctx) {
        Supplier supplier = ArcRecorder.supplierMap.get(KEY);
        // The supplier has to be registered before the first create; until then an
        // IllegalStateException naming KEY is thrown.
        if (supplier == null) {
            throw new IllegalStateException("Synthetic bean instance not initialized yet: " + KEY);
        }
        return (Vertx) supplier.get();
    }

    public Vertx get(CreationalContext ctx) { return (Vertx) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public Class getBeanClass() { return Vertx.class; }
    public Kind getKind() { return Kind.SYNTHETIC; }
}
