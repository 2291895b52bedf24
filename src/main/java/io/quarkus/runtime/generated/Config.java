/*
 * Builds the application configuration and exposes nine filled configuration roots as static
 * fields. The static block first registers a config built by ConfigUtils for the thread's context
 * class loader, then fills each root in turn. root looks up ConfigInstantiator.handleObject by
 * reflection and calls it with the prefix quarkus.NAME, the new root object and the current
 * Config. Nothing is read until the class is initialized, which ensureInitialized forces.
 */
package io.quarkus.runtime.generated;

import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The configuration roots that the recorded steps read. Loading this class registers the
 * configuration (application.properties, environment, system properties) and fills every root
 * from it.
 */
public class Config {

    public static final VertxConfiguration VertxConfiguration;
    public static final HttpConfiguration HttpConfiguration_2;
    public static final HttpBuildTimeConfig HttpBuildTimeConfig;
    public static final LiveReloadConfig LiveReloadConfig;
    public static final ShutdownConfig ShutdownConfig;
    public static final ThreadPoolConfig ThreadPoolConfig;
    public static final LogConfig LogConfig;
    public static final BannerRuntimeConfig BannerRuntimeConfig;
    public static final InfinispanClientRuntimeConfig InfinispanClientRuntimeConfig;

    static {
        // Registration must come before the root calls, because root reads
        // ConfigProvider.getConfig(), which resolves through the current context class loader.
        ConfigProviderResolver.instance().registerConfig(ConfigUtils.configBuilder(true).build(),
                Thread.currentThread().getContextClassLoader());
        VertxConfiguration = root("vertx", new VertxConfiguration());
        // HttpConfiguration_2 and HttpBuildTimeConfig are both filled from the same quarkus.http
        // prefix, each into its own object.
        HttpConfiguration_2 = root("http", new HttpConfiguration());
        HttpBuildTimeConfig = root("http", new HttpBuildTimeConfig());
        LiveReloadConfig = root("live-reload", new LiveReloadConfig());
        ShutdownConfig = root("shutdown", new ShutdownConfig());
        ThreadPoolConfig = root("thread-pool", new ThreadPoolConfig());
        LogConfig = root("log", new LogConfig());
        BannerRuntimeConfig = root("banner", new BannerRuntimeConfig());
        InfinispanClientRuntimeConfig = root("infinispan-client", new InfinispanClientRuntimeConfig());
    }

    /**
     * The body is empty, but calling it forces the static block to run. Later calls do nothing.
     */
    public static void ensureInitialized() {
    }

    /** Fills the root from quarkus.NAME; ConfigInstantiator's public handleObject takes the name from the class. */
    private static <T> T root(String name, T root) {
        try {
            // getDeclaredMethod needs exactly the parameter types String, Object and
            // SmallRyeConfig. A different signature raises NoSuchMethodException, which is handled
            // in the catch below.
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class, SmallRyeConfig.class);
            handleObject.setAccessible(true);
            // The target is null because handleObject is static. For name "log" the prefix passed
            // is "quarkus.log".
            handleObject.invoke(null, "quarkus." + name, root, ConfigProvider.getConfig());
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including an exception thrown inside handleObject and
            // wrapped as InvocationTargetException, becomes IllegalStateException. During static
            // init this stops Config from initializing.
            throw new IllegalStateException(e);
        }
        return root;
    }
}
