/*
 * Collects the ShutdownListener from the startup context into a one-element list and hands it,
 * with the shutdown config, to ShutdownRecorder.setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Registers the graceful shutdown handler stored under "proxykey445" as the shutdown listener.
 */
public class ShutdownListenerBuildStep$setupShutdown implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] array) {
        // setListeners takes a List, so the single listener is wrapped; no other listener is added
        // here.
        array[1] = new ArrayList<>();
        ((Collection) array[1]).add((ShutdownListener) context.getValue("proxykey445"));
        array[0] = new ShutdownRecorder();
        ((ShutdownRecorder) array[0]).setListeners((List) array[1], Config.ShutdownConfig);
    }
}
