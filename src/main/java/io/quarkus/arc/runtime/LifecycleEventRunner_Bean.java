/*
 * Builds LifecycleEventRunner by hand: create calls the constructor, then assigns its startup and
 * shutdown fields directly with Event objects for StartupEvent and ShutdownEvent, each carrying
 * the Default qualifier.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;
import io.quarkus.runtime.*;

import java.util.*;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;

/** Dependent bean for LifecycleEventRunner, with its two Event fields. */
public class LifecycleEventRunner_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(LifecycleEventRunner.class, Object.class);
    /**
     * The EventProvider is built once, together with this bean, and reached through the supplier
     * on each create.
     */
    private final Supplier injectProviderSupplier1 = new FixedValueSupplier(new EventProvider(StartupEvent.class, new HashSet<>(Set.of(Default.Literal.INSTANCE))));
    private final Supplier injectProviderSupplier2 = new FixedValueSupplier(new EventProvider(ShutdownEvent.class, new HashSet<>(Set.of(Default.Literal.INSTANCE))));

    public String getIdentifier() { return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02"; }
    public Object get() { return this; }

    public LifecycleEventRunner create(CreationalContext ctx) {
        LifecycleEventRunner instance = new LifecycleEventRunner();
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The Event is obtained under a child of ctx, so it is tracked as a dependent of the
        // runner being built.
        instance.startup = (Event) rp.get(CreationalContextImpl.child(rp, ctx));
        rp = (InjectableReferenceProvider) injectProviderSupplier2.get();
        instance.shutdown = (Event) rp.get(CreationalContextImpl.child(rp, ctx));
        return instance;
    }

    /**
     * No scope is declared, so each get builds a new runner with its own Event fields.
     */
    public LifecycleEventRunner get(CreationalContext ctx) { return create(ctx); }
    public Set getTypes() { return types; }
    public Class getBeanClass() { return LifecycleEventRunner.class; }
}
