/*
 * Starts the HTTP server with the build time and runtime HTTP configurations, the shutdown context
 * and two suppliers read from the startup context under proxykey408 and proxykey404. Any throwable
 * from startServer, checked or not, leaves deploy_0 unchanged through rethrow$, so deploy_0 needs
 * no throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        try {
            results[1] = Config.HttpBuildTimeConfig;
            results[2] = Config.HttpConfiguration_2;
            results[0] = new VertxHttpRecorder();
            ((VertxHttpRecorder) results[0]).startServer((Supplier) context.getValue("proxykey408"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (HttpBuildTimeConfig) results[1],
                    (HttpConfiguration) results[2], LaunchMode.valueOf("NORMAL"), false, true, (Supplier) context.getValue("proxykey404"), "");
        } catch (Throwable undeclared$) {
            // rethrow$ always throws, so this throw is never reached. T is inferred as
            // RuntimeException at this call, which is why nothing checked has to be declared.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }

}
