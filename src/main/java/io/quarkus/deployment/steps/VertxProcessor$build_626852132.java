package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Startup step that configures Vert.x and forces it to start, publishing the result for the HTTP
 * steps.
 */
public class VertxProcessor$build_626852132 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = new HashMap<>();
        // Each map is stored in two slots, so both references point to the same empty map
        // instance.
        results[2] = results[1];
        results[3] = new HashMap<>();
        results[4] = results[3];
        results[0] = new VertxRecorder();
        Object t4;
        Object t5;
        Object t6;
        Object t7;
        Object t8;
        Object t9;
        Object t10;
        t10 = context.getValue("proxykey408");
        t9 = results[2];
        t8 = "NORMAL";
        t7 = LaunchMode.valueOf((String) t8);
        t6 = context.getValue("io.quarkus.runtime.ShutdownContext");
        t5 = results[4];
        ((VertxRecorder) results[0]).configureVertx((Supplier) t10, (Map) t9, (LaunchMode) t7, (ShutdownContext) t6, (Map) t5);
        t5 = context.getValue("proxykey408");
        t4 = ((VertxRecorder) results[0]).forceStart((Supplier) t5);
        // Stored so later steps can depend on Vert.x having been started.
        context.putValue("proxykey424", t4);
    }

}
