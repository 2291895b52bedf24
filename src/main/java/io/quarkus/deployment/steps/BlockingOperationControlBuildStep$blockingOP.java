/*
 * Reads one IOThreadDetector from the startup context, wraps it in a one-element list and passes
 * that list to BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Startup task that hands the I/O thread detector stored under "proxykey398" to the blocking
 * operation control.
 */
public class BlockingOperationControlBuildStep$blockingOP implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] array) {
        // control takes a List, so even the single detector is wrapped; only the detector stored
        // under this key is included.
        array[1] = new ArrayList<>();
        ((Collection) array[1]).add((IOThreadDetector) context.getValue("proxykey398"));
        array[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) array[0]).control((List) array[1]);
    }
}
