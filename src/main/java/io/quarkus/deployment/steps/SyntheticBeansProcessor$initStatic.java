package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Creates the recorder's supplier map for synthetic beans; no bean takes a static-init value, so
 * it starts empty and the runtime step adds to it.
 */
public class SyntheticBeansProcessor$initStatic implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        // The synthetic bean classes read ArcRecorder.supplierMap in create. This task must run
        // before any of them is requested.
        slots[1] = new java.util.HashMap();
        slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder)slots[0]).initStaticSupplierBeans((java.util.Map)slots[1]);
    }

}
