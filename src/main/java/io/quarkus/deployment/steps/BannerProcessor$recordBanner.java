/*
 * Builds a BannerRecorder and stores the supplier its provideBannerSupplier returns in the startup
 * context, where later steps look it up by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that stores the banner supplier under "proxykey406" for the logging step.
 */
public class BannerProcessor$recordBanner implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[0] = new BannerRecorder();
        // The banner text is fixed here; only the banner config comes from the static runtime
        // config holder.
        context.putValue("proxykey406", ((BannerRecorder) array[0]).provideBannerSupplier("decision-audit-service\n",
                Config.BannerRuntimeConfig));
    }
}
