/*
 * Finishes the HTTP router. It creates a graceful shutdown handler and wraps the CORS handler
 * stored under proxykey411 in a single filter. It then passes these, with the live reload, HTTP
 * and shutdown configurations, to finalizeRouter. The router stored under proxykey440 and the CORS
 * handler come from other tasks through the startup context, so those tasks must run before this
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter749274288 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[8]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new VertxHttpRecorder();
        // The handler goes into the context first because the finalizeRouter call below reads it
        // back by proxykey445 instead of using the returned value directly.
        context.putValue("proxykey445", ((VertxHttpRecorder) results[0]).createGracefulShutdownHandler());
        // This is the filter list handed to finalizeRouter, and it ends up holding just the CORS
        // filter.
        results[3] = new ArrayList<>();
        results[1] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) results[1]).setHandler((Handler) context.getValue("proxykey411"));
        // Filter priority of the CORS filter.
        ((Filters.SimpleFilter) results[1]).setPriority(300);
        // Slots 2 and 4 refer to the same objects as slots 1 and 3; the objects are not copied.
        results[2] = results[1];
        ((Collection) results[3]).add(results[2]);
        results[4] = results[3];
        // Slots 5 to 7 hold the live reload, HTTP and shutdown configurations, given to
        // finalizeRouter as its fifth, eleventh and thirteenth arguments.
        results[5] = Config.LiveReloadConfig;
        results[6] = Config.HttpConfiguration_2;
        results[7] = Config.ShutdownConfig;
        // The root path "/", and no body handler on every route, since no extension needs one.
        ((VertxHttpRecorder) results[0]).finalizeRouter((BeanContainer) context.getValue("proxykey428"), (Consumer) context.getValue("proxykey438"),
                (List) results[4], (Supplier) context.getValue("proxykey408"), (LiveReloadConfig) results[5], (RuntimeValue) context.getValue("proxykey440"),
                "/", LaunchMode.valueOf("NORMAL"), false, null, (HttpConfiguration) results[6],
                (GracefulShutdownFilter) context.getValue("proxykey445"), (ShutdownConfig) results[7], (Executor) context.getValue("proxykey402"));
    }

}
