/*
 * Configures Vert.x from VertxConfiguration in NORMAL mode and publishes three results in the
 * startup context. The configureVertx result goes under proxykey408, the main supplier under
 * proxykey413 and the boss supplier under proxykey414. The synthetic-bean step reads all three, so
 * this step must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$build_956362597 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[1] = Config.VertxConfiguration;
        // The empty list is passed to configureVertx as its Vert.x options customizers; none are
        // registered.
        slots[2] = new java.util.ArrayList();
        slots[3] = slots[2];
        // A single recorder instance serves all three calls, so mainSupplier and bossSupplier are
        // requested from the same recorder on which configureVertx has just run.
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        context.putValue("proxykey408", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration)slots[1], LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.List<java.util.function.Consumer<io.vertx.core.VertxOptions>>)slots[3]));
        context.putValue("proxykey413", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).mainSupplier());
        context.putValue("proxykey414", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).bossSupplier());
    }

}
