/*
 * Reads the build-time HTTP config, has HttpSecurityRecorder set up basic authentication from it
 * and stores whatever setupBasicAuth returns in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Stores the basic authentication mechanism supplier under "proxykey418" for the synthetic beans
 * step.
 */
public class HttpSecurityProcessor$initBasicAuth implements StartupTask {
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {
        results[1] = Config.HttpBuildTimeConfig;
        results[0] = new HttpSecurityRecorder();
        // Any step that reads this key depends on this task having run first.
        context.putValue("proxykey418", ((HttpSecurityRecorder) results[0]).setupBasicAuth((HttpBuildTimeConfig) results[1]));
    }

}
