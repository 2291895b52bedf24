/*
 * Starts runtime logging by giving a new LoggingSetupRecorder the LogConfig from Config, three new
 * empty lists and a RuntimeValue read from the context under "proxykey406", so the task that
 * stores that key must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2028700189 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[8]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = Config.LogConfig;
        // Three separate ArrayList instances are built. Each odd slot aliases the even slot before
        // it (3 to 2, 5 to 4, 7 to 6), so initializeLogging gets three distinct lists, each empty
        // at the time of the call, rather than one shared list.
        array[2] = new ArrayList<>();
        array[3] = array[2];
        array[4] = new ArrayList<>();
        array[5] = array[4];
        array[6] = new ArrayList<>();
        array[7] = array[6];
        array[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) array[0]).initializeLogging(
                (LogConfig) array[1],
                (List) array[3],
                (List) array[5],
                (List) array[7],
                (RuntimeValue) context.getValue("proxykey406"));
    }
}
