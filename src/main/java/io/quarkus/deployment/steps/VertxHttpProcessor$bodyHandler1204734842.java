/*
 * Builds a body handler from the HTTP runtime configuration. It stores the handler in the startup
 * context under proxykey416, where a later task can fetch it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {
    public void deploy(StartupContext context) {
        // Uses two slots: slot 0 holds the recorder and slot 1 the configuration.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = Config.HttpConfiguration_2;
        results[0] = new VertxHttpRecorder();
        context.putValue("proxykey416", ((VertxHttpRecorder) results[0]).createBodyHandler((HttpConfiguration) results[1]));
    }

}
