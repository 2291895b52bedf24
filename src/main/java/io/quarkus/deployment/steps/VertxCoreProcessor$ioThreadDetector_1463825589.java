/*
 * Stores the detector returned by a new VertxCoreRecorder under proxykey398, where later startup
 * steps can fetch it by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // A single slot is enough because it only holds the recorder.
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey398", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).detector());
    }

}
