/*
 * Computes the number of event loop threads from VertxConfiguration and stores the result under
 * proxykey404.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[1] = Config.VertxConfiguration;
        slots[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The recorder is used once and discarded; the result lives only in the context, so later
        // steps must read it by its key.
        context.putValue("proxykey404", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder)slots[0]).calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration)slots[1]));
    }

}
