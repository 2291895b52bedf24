package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

import org.jboss.resteasy.core.ResteasyDeploymentImpl;
import org.jboss.resteasy.spi.InjectorFactory;
import org.jboss.resteasy.spi.ResteasyDeployment;

/**
 * Startup task that builds the RESTEasy deployment of the two REST resources, with the injector
 * factory stored under "proxykey433", and starts it at the root path.
 */
public class ResteasyStandaloneBuildStep$staticInit implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = new ResteasyDeploymentImpl();
        ResteasyDeployment deployment = (ResteasyDeployment) array[1];
        // The context holds a RuntimeValue under "proxykey433". The factory is unwrapped from it
        // before being set on the deployment.
        deployment.setInjectorFactory(((RuntimeValue<InjectorFactory>) context.getValue("proxykey433")).getValue());
        // Resource classes are given as fully qualified names. A moved or renamed class must be
        // changed here too, or the deployment cannot find it.
        deployment.getResourceClasses().add("org.kie.kogito.trusty.service.api.DecisionsApiV1");
        deployment.getResourceClasses().add("org.kie.kogito.trusty.service.api.ExecutionsApiV1");
        // The built-in providers are read from the jars; this one hands them the application's ObjectMapper.
        deployment.getProviderClasses().add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        array[0] = new ResteasyStandaloneRecorder();
        ((ResteasyStandaloneRecorder) array[0]).staticInit(deployment, "/", new HashSet<>());
    }
}
