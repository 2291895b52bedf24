/*
 * Starts the application in two phases that share one StartupContext. The static block runs the
 * static-init tasks when the class loads, and doStart runs the runtime tasks against the same
 * context. Each phase goes through deploy, which runs its tasks in array order. If any task
 * throws, deploy closes the context before the error propagates. doStop closes that same context
 * on a normal shutdown.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

/**
 * The application that Quarkus.run loads by name: the static-init steps run when the class is
 * loaded, the runtime steps on start, in the order Quarkus 1.6.0 runs them, then the started line
 * with the address openSocket listens on. The StartupContext puts its ShutdownContext under
 * "io.quarkus.runtime.ShutdownContext" itself.
 */
public class ApplicationImpl extends Application {

    /**
     * The field is static and shared by both phases. Values a static-init task stores here stay
     * visible to runtime tasks, and one close ends the context for both.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        Timing.staticInitStarted();
        // Loading Config first fills its configuration roots before any task below runs.
        Config.ensureInitialized();
        // Order matters because a task may read values that an earlier task stored in
        // STARTUP_CONTEXT. Moving a task ahead of the one it relies on can leave those values
        // missing.
        deploy(new VertxCoreProcessor$ioThreadDetector_1463825589(),
                new BlockingOperationControlBuildStep$blockingOP(),
                new InfinispanClientProcessor$build_708837760(),
                new SyntheticBeansProcessor$initStatic(),
                new ArcProcessor$generateResources(),
                new SmallRyeReactiveMessagingProcessor$build_1203041350(),
                new ResteasyCommonProcessor$setupResteasyInjection_1799175235(),
                new ResteasyStandaloneBuildStep$staticInit());
    }

    @Override
    protected void doStart(String[] args) {
        // The arguments are stored before any runtime task runs, so every task can read them.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // The runtime tasks run in exactly this order. For example, initializeRouter runs before
        // finalizeRouter, and openSocket runs after both and after startupEvent.
        deploy(new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxHttpProcessor$cors_1956812358(),
                new VertxCoreProcessor$build_956362597(),
                new BannerProcessor$recordBanner(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit2028700189(),
                new ThreadPoolSetup$createExecutor_168269452(),
                new HttpSecurityProcessor$initBasicAuth(),
                new MutinyProcessor$initExecutor906198305(),
                new VertxHttpProcessor$bodyHandler1204734842(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new VertxProcessor$build_626852132(),
                new ResteasyStandaloneBuildStep$boot(),
                new VertxHttpProcessor$initializeRouter_1734110981(),
                new VertxHttpProcessor$finalizeRouter749274288(),
                new ShutdownListenerBuildStep$setupShutdown(),
                new LifecycleEventsBuildStep$startupEvent_858218658(),
                new VertxHttpProcessor$openSocket_2064782366());
        // Prints the elapsed startup time with the application name, the two build strings, the
        // feature list and the active profile. The final false is passed through unchanged.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "1.6.0.Final",
                "cdi, infinispan-client, kafka-client, mutiny, resteasy, resteasy-jackson, smallrye-context-propagation, "
                        + "smallrye-health, smallrye-openapi, smallrye-reactive-messaging, smallrye-reactive-messaging-kafka, vertx",
                ProfileManager.getActiveProfile(), false);
    }

    /**
     * Runs each step against STARTUP_CONTEXT. An empty array does nothing.
     */
    private static void deploy(StartupTask... steps) {
        try {
            for (StartupTask step : steps) {
                step.deploy(STARTUP_CONTEXT);
            }
        } catch (Throwable t) {
            STARTUP_CONTEXT.close();
            throw t;
        }
    }

    @Override
    protected void doStop() {
        // Closing the shared context releases whatever the steps registered with it during both
        // phases.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // This name is also the display name passed to printStartupTime.
        return "decision-audit-service";
    }
}
