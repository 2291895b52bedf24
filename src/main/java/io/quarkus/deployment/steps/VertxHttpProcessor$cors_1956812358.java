/*
 * Builds the CORS handler from the HTTP runtime configuration and stores it under proxykey411. The
 * router finalizing task reads that key back, so this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = Config.HttpConfiguration_2;
        results[0] = new CORSRecorder();
        context.putValue("proxykey411", ((CORSRecorder) results[0]).corsHandler((HttpConfiguration) results[1]));
    }

}
