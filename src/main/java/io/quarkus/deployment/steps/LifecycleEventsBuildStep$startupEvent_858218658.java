/*
 * Creates an ArcRecorder and passes it the ShutdownContext and the BeanContainer held under
 * "proxykey428" so that lifecycle events are handled with both. It reads both values from the
 * StartupContext, so the tasks that store them must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent_858218658 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new ArcRecorder();
        ((ArcRecorder) array[0]).handleLifecycleEvents(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (BeanContainer) context.getValue("proxykey428"));
    }
}
