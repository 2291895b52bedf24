/*
 * Configures Vert.x with two new empty maps, the fixed NORMAL launch mode and the shutdown
 * context. It then calls forceStart and stores the result under proxykey424. Both recorder calls
 * read the same supplier from proxykey408, and configureVertx runs before forceStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build_626852132 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // Slots 2 and 4 refer to these two maps, which configureVertx receives as its second and
        // fifth arguments.
        results[1] = new HashMap<>();
        results[2] = results[1];
        results[3] = new HashMap<>();
        results[4] = results[3];
        results[0] = new VertxRecorder();
        ((VertxRecorder) results[0]).configureVertx((Supplier) context.getValue("proxykey408"), (Map) results[2], LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (Map) results[4]);
        context.putValue("proxykey424", ((VertxRecorder) results[0]).forceStart((Supplier) context.getValue("proxykey408")));
    }

}
