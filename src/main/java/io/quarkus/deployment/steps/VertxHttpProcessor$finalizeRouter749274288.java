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

/**
 * Startup step that wires the filters, the graceful shutdown handler and the router values stored
 * by earlier steps into the finalized router.
 */
public class VertxHttpProcessor$finalizeRouter749274288 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[8]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new VertxHttpRecorder();
        Object t1;
        Object t2;
        Object t3;
        Object t4;
        Object t5;
        Object t6;
        Object t7;
        Object t8;
        Object t10;
        Object t11;
        Object t12;
        Object t13;
        Object t14;
        Object t15;
        Object t16;
        Object t17;
        t16 = results[0];
        // Stored under its own key and read back below, so the handler passed to finalizeRouter is
        // the same instance other steps can see.
        t15 = ((VertxHttpRecorder) t16).createGracefulShutdownHandler();
        context.putValue("proxykey445", t15);
        results[3] = new ArrayList<>();
        results[1] = new Filters.SimpleFilter();
        t17 = results[1];
        // Expects the CORS step to have run first; a missing key yields null as the filter's
        // handler.
        t16 = context.getValue("proxykey411");
        ((Filters.SimpleFilter) t17).setHandler((Handler) t16);
        // Filter priority of the CORS filter, passed boxed as an Integer.
        t15 = 300;
        ((Filters.SimpleFilter) t17).setPriority((Integer) t15);
        results[2] = t17;
        t17 = results[3];
        t16 = results[2];
        ((Collection) t17).add(t16);
        // The same list instance is both in the results array and passed as the filter list, so
        // filters added to it reach the router.
        results[4] = t17;
        results[5] = Config.LiveReloadConfig;
        results[6] = Config.HttpConfiguration_2;
        results[7] = Config.ShutdownConfig;
        // Passed as the Executor argument although it is fetched from the same kind of context
        // slot as the other suppliers.
        Object finalizeRouterParamVertx = context.getValue("proxykey402");
        t1 = context.getValue("proxykey428");
        t2 = context.getValue("proxykey438");
        t3 = results[4];
        t4 = context.getValue("proxykey408");
        t5 = results[5];
        t6 = context.getValue("proxykey440");
        t7 = results[6];
        t8 = results[7];
        // Launch mode is resolved by enum name, so the string must match a LaunchMode constant
        // exactly or valueOf throws.
        t10 = "NORMAL";
        t11 = LaunchMode.valueOf((String) t10);
        t12 = false;
        t13 = context.getValue("proxykey445");
        // No extension needs a body handler on every route, so none is passed.
        t14 = null;
        t16 = results[0];
        // Root path handed to finalizeRouter.
        t17 = "/";
        ((VertxHttpRecorder) t16).finalizeRouter((BeanContainer) t1, (Consumer) t2, (List) t3, (Supplier) t4, (LiveReloadConfig) t5, (RuntimeValue) t6, (String) t17, (LaunchMode) t11, (Boolean) t12, (Handler) t14, (HttpConfiguration) t7, (GracefulShutdownFilter) t13, (ShutdownConfig) t8, (Executor) finalizeRouterParamVertx);
    }

}
