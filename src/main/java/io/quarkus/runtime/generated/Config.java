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
        ConfigProviderResolver.instance().registerConfig(ConfigUtils.configBuilder(true).build(),
                Thread.currentThread().getContextClassLoader());
        VertxConfiguration = root(new VertxConfiguration());
        HttpConfiguration_2 = root(new HttpConfiguration());
        HttpBuildTimeConfig = root(new HttpBuildTimeConfig());
        LiveReloadConfig = root(new LiveReloadConfig());
        ShutdownConfig = root(new ShutdownConfig());
        ThreadPoolConfig = root(new ThreadPoolConfig());
        LogConfig = root(new LogConfig());
        BannerRuntimeConfig = root(new BannerRuntimeConfig());
        InfinispanClientRuntimeConfig = root(new InfinispanClientRuntimeConfig());
        // The root is named infinispan-client, which its class name does not give.
        InfinispanClientRuntimeConfig.serverList = ConfigProvider.getConfig()
                .getOptionalValue("quarkus.infinispan-client.server-list", String.class);
    }

    public static void ensureInitialized() {
    }

    private static <T> T root(T root) {
        ConfigInstantiator.handleObject(root);
        return root;
    }
}
