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

/**
 * Startup step that starts the HTTP server using build-time and runtime HTTP configuration.
 */
public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // startServer may throw checked exceptions; they are caught as Throwable and rethrown
        // unchanged through rethrow$, since deploy_0 declares none.
        try {
            results[1] = Config.HttpBuildTimeConfig;
            results[2] = Config.HttpConfiguration_2;
            results[0] = new VertxHttpRecorder();
            Object startServerParamVertx = context.getValue("proxykey408");
            Object t1;
            Object t2;
            Object t3;
            Object t4;
            Object t5;
            Object t6;
            Object t7;
            Object t11;
            Object t12;
            t11 = context.getValue("io.quarkus.runtime.ShutdownContext");
            t12 = results[1];
            t1 = results[2];
            t2 = "NORMAL";
            t3 = LaunchMode.valueOf((String) t2);
            // Passed as the two Boolean arguments of startServer, false then true, in that order.
            t4 = false;
            t5 = true;
            t6 = context.getValue("proxykey404");
            // Empty string passed as the final String argument of startServer.
            t7 = "";
            ((VertxHttpRecorder) results[0]).startServer((Supplier) startServerParamVertx, (ShutdownContext) t11, (HttpBuildTimeConfig) t12, (HttpConfiguration) t1, (LaunchMode) t3, (Boolean) t4, (Boolean) t5, (Supplier) t6, (String) t7);
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the throw keyword only satisfies the compiler's
            // flow check.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
