/*
 * Builds the runtime executor from the thread pool configuration in NORMAL launch mode and stores
 * it under "proxykey402" for later startup steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor_168269452 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        slots[1] = Config.ThreadPoolConfig;
        slots[0] = new io.quarkus.runtime.ExecutorRecorder();
        // setupRunTime receives the ShutdownContext that the startup context holds under its fully
        // qualified class name.
        context.putValue("proxykey402", ((io.quarkus.runtime.ExecutorRecorder)slots[0]).setupRunTime((io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), (io.quarkus.runtime.ThreadPoolConfig)slots[1], LaunchMode.valueOf("NORMAL")));
    }

}
