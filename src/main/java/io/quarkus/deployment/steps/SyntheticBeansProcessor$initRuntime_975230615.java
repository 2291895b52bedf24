/*
 * Collects four values from the startup context into a map keyed by bean identifiers, then passes
 * that map to ArcRecorder.initRuntimeSupplierBeans. The entries under proxykey408, proxykey413 and
 * proxykey414 are the ones VertxCoreProcessor's build step stores, so that step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {

        // Each value is stored exactly as getValue returns it, with no check applied.
        slots[1] = new java.util.HashMap();
        ((java.util.Map)slots[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey414"));
        ((java.util.Map)slots[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey408"));
        ((java.util.Map)slots[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey418"));
        ((java.util.Map)slots[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey413"));
        // Slot 2 refers to the same map that is passed to the recorder.
        slots[2] = slots[1];
        slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder)slots[0]).initRuntimeSupplierBeans((java.util.Map)slots[2]);
    }

}
