/*
 * Creates the router and registers five paths on it. /openapi is served by the OpenAPI handler,
 * and /health, /health/live, /health/ready and /health/group by the SmallRye health handlers. The
 * router value is stored under proxykey440 before any route is added, and each addRoute call
 * fetches it back by that key, so the put must come first. Every route follows one pattern: a
 * BasicRoute with a path, a new handler instance, and the BLOCKING handler type. The finalizing
 * task later reads proxykey440 to complete this same router.
 */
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

public class VertxHttpProcessor$initializeRouter_1734110981 implements StartupTask {
    public void deploy(StartupContext context) {
        // The 21 slots are slot 0 for the recorder plus four per route for five routes: the route,
        // its alias, the handler and its alias.
        deploy_0(context, new Object[21]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new VertxHttpRecorder();
        // The launch mode is fixed to NORMAL, and the shutdown context is looked up under its
        // class name as the key.
        context.putValue("proxykey440", ((VertxHttpRecorder) results[0]).initializeRouter((Supplier) context.getValue("proxykey408"),
                LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
        // addRoute receives the route cast to Function, so the cast depends on BasicRoute being
        // usable as one.
        results[1] = new BasicRoute();
        ((BasicRoute) results[1]).setPath("/openapi");
        results[2] = results[1];
        results[3] = new OpenApiHandler();
        results[4] = results[3];
        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey440"), (Function) results[2], (Handler) results[4],
                HandlerType.valueOf("BLOCKING"));
        // This repeats the steps above for /health in slots 5 to 8; /health/live uses 9 to 12,
        // /health/ready 13 to 16 and /health/group 17 to 20.
        results[5] = new BasicRoute();
        ((BasicRoute) results[5]).setPath("/health");
        results[6] = results[5];
        results[7] = new SmallRyeHealthHandler();
        results[8] = results[7];
        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey440"), (Function) results[6], (Handler) results[8],
                HandlerType.valueOf("BLOCKING"));
        results[9] = new BasicRoute();
        ((BasicRoute) results[9]).setPath("/health/live");
        results[10] = results[9];
        results[11] = new SmallRyeLivenessHandler();
        results[12] = results[11];
        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey440"), (Function) results[10], (Handler) results[12],
                HandlerType.valueOf("BLOCKING"));
        results[13] = new BasicRoute();
        ((BasicRoute) results[13]).setPath("/health/ready");
        results[14] = results[13];
        results[15] = new SmallRyeReadinessHandler();
        results[16] = results[15];
        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey440"), (Function) results[14], (Handler) results[16],
                HandlerType.valueOf("BLOCKING"));
        results[17] = new BasicRoute();
        ((BasicRoute) results[17]).setPath("/health/group");
        results[18] = results[17];
        results[19] = new SmallRyeHealthGroupHandler();
        results[20] = results[19];
        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey440"), (Function) results[18], (Handler) results[20],
                HandlerType.valueOf("BLOCKING"));
    }

}
