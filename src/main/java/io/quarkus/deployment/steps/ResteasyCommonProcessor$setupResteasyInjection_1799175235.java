/*
 * Sets up RESTEasy injection. A one-element list holding a ClientProxyUnwrapper is passed,
 * together with the BeanContainer read from "proxykey428", to
 * ResteasyInjectorFactoryRecorder.setup. The result is stored under "proxykey433". The same bean
 * container key is also read by the lifecycle events task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.ClientProxyUnwrapper;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResteasyCommonProcessor$setupResteasyInjection_1799175235 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] array) {
        array[3] = new ArrayList<>();
        array[1] = new ClientProxyUnwrapper();
        array[2] = array[1];
        ((Collection) array[3]).add(array[2]);
        // The list reaches setup holding exactly one element, the unwrapper created above.
        // array[3] and array[4] both refer to that single list.
        array[4] = array[3];
        array[0] = new ResteasyInjectorFactoryRecorder();
        context.putValue("proxykey433", ((ResteasyInjectorFactoryRecorder) array[0]).setup(
                (BeanContainer) context.getValue("proxykey428"),
                (List) array[4]));
    }
}
