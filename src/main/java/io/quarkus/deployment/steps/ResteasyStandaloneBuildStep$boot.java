/*
 * Starts the RESTEasy deployment through ResteasyStandaloneRecorder.start, feeding it a supplier,
 * the shutdown context, the bean container and an executor that earlier steps stored in the
 * startup context, plus the runtime HTTP config, then stores the returned value for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Startup task that boots the RESTEasy deployment on Vert.x and stores the default route consumer
 * under "proxykey438" for the router finalizer.
 */
public class ResteasyStandaloneBuildStep$boot implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new ResteasyStandaloneRecorder();
        // The casts throw ClassCastException if a key holds another type, and the steps that store
        // proxykey408, proxykey428 and proxykey402 must have run before this one.
        context.putValue("proxykey438", ((ResteasyStandaloneRecorder) array[0]).start(
                (Supplier) context.getValue("proxykey408"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (BeanContainer) context.getValue("proxykey428"), false, true,
                (Executor) context.getValue("proxykey402"), Config.HttpConfiguration_2));
    }
}
