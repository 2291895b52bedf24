package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.openapi.runtime.OpenApiHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Startup step that creates the router and registers the OpenAPI and health endpoints on it as
 * blocking routes.
 */
public class VertxHttpProcessor$initializeRouter_1734110981 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[21]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new VertxHttpRecorder();
        Object t5;
        Object t6;
        Object t7;
        Object t8;
        Object t9;
        Object t10;
        Object t11;
        Object t12;
        t10 = results[0];
        t9 = context.getValue("proxykey408");
        t8 = "NORMAL";
        t7 = LaunchMode.valueOf((String) t8);
        t6 = context.getValue("io.quarkus.runtime.ShutdownContext");
        t5 = ((VertxHttpRecorder) t10).initializeRouter((Supplier) t9, (LaunchMode) t7, (ShutdownContext) t6);
        // Every addRoute below reads the router back from this key, and the finalizer reads it
        // too, so it must be stored before any route is added.
        context.putValue("proxykey440", t5);
        results[1] = new BasicRoute();
        t11 = results[1];
        t10 = "/openapi";
        ((BasicRoute) t11).setPath((String) t10);
        results[2] = t11;
        results[3] = new OpenApiHandler();
        t11 = results[3];
        results[4] = t11;
        t12 = context.getValue("proxykey440");
        t11 = results[2];
        t10 = results[4];
        // Each handler is registered as BLOCKING; the name must match a HandlerType constant or
        // valueOf throws.
        t9 = "BLOCKING";
        t8 = HandlerType.valueOf((String) t9);
        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) t12, (Function) t11, (Handler) t10, (HandlerType) t8);
        results[5] = new BasicRoute();
        t11 = results[5];
        // The health routes are registered in this order: /health, then /health/live,
        // /health/ready and /health/group, each with its own handler instance.
        t10 = "/health";
        ((BasicRoute) t11).setPath((String) t10);
        results[6] = t11;
        results[7] = new SmallRyeHealthHandler();
        t11 = results[7];
        results[8] = t11;
        t12 = context.getValue("proxykey440");
        t11 = results[6];
        t10 = results[8];
        t9 = "BLOCKING";
        t8 = HandlerType.valueOf((String) t9);
        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) t12, (Function) t11, (Handler) t10, (HandlerType) t8);
        results[9] = new BasicRoute();
        t11 = results[9];
        t10 = "/health/live";
        ((BasicRoute) t11).setPath((String) t10);
        results[10] = t11;
        results[11] = new SmallRyeLivenessHandler();
        t11 = results[11];
        results[12] = t11;
        t12 = context.getValue("proxykey440");
        t11 = results[10];
        t10 = results[12];
        t9 = "BLOCKING";
        t8 = HandlerType.valueOf((String) t9);
        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) t12, (Function) t11, (Handler) t10, (HandlerType) t8);
        results[13] = new BasicRoute();
        t11 = results[13];
        t10 = "/health/ready";
        ((BasicRoute) t11).setPath((String) t10);
        results[14] = t11;
        results[15] = new SmallRyeReadinessHandler();
        t11 = results[15];
        results[16] = t11;
        t12 = context.getValue("proxykey440");
        t11 = results[14];
        t10 = results[16];
        t9 = "BLOCKING";
        t8 = HandlerType.valueOf((String) t9);
        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) t12, (Function) t11, (Handler) t10, (HandlerType) t8);
        results[17] = new BasicRoute();
        t11 = results[17];
        t10 = "/health/group";
        ((BasicRoute) t11).setPath((String) t10);
        results[18] = t11;
        results[19] = new SmallRyeHealthGroupHandler();
        t11 = results[19];
        results[20] = t11;
        t12 = context.getValue("proxykey440");
        t11 = results[18];
        t10 = results[20];
        t9 = "BLOCKING";
        t8 = HandlerType.valueOf((String) t9);
        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) t12, (Function) t11, (Handler) t10, (HandlerType) t8);
    }

}
