/*
 * Passes the ExecutorService stored under "proxykey402" to a new MutinyInfrastructure through
 * configureMutinyInfrastructure. A non-null stored value of any other type makes the cast throw
 * ClassCastException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$initExecutor906198305 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new MutinyInfrastructure();
        ((MutinyInfrastructure) array[0]).configureMutinyInfrastructure(
                (ExecutorService) context.getValue("proxykey402"));
    }
}
