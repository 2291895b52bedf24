// Stand-in hosts (Kafka broker with ZooKeeper, Infinispan Hot Rod server) for running and testing the service, started from Maven's real server artifacts.
package stubs;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Properties;
import kafka.server.KafkaConfig;
import kafka.server.KafkaServerStartable;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.infinispan.commons.dataconversion.MediaType;
import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.globalstate.ConfigurationStorage;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.core.admin.embeddedserver.EmbeddedServerAdminOperationHandler;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

/** A Kafka broker and an Infinispan Hot Rod server on 127.0.0.1, in this JVM. */
public class Hosts implements AutoCloseable {

    private final Path dir;
    private ZooKeeperServer zooKeeper;
    private ServerCnxnFactory zooKeeperFactory;
    private KafkaServerStartable kafka;
    private DefaultCacheManager cacheManager;
    private HotRodServer hotRod;

    private Hosts(Path dir) {
        this.dir = dir;
    }

    public static Hosts start(int kafkaPort, int hotrodPort) throws Exception {
        Hosts hosts = new Hosts(Files.createTempDirectory("stubs"));
        try {
            hosts.zooKeeper = new ZooKeeperServer(hosts.dir.resolve("zk").toFile(), hosts.dir.resolve("zk").toFile(), 500);
            hosts.zooKeeperFactory = ServerCnxnFactory.createFactory(new InetSocketAddress("127.0.0.1", 0), 100);
            hosts.zooKeeperFactory.startup(hosts.zooKeeper);
            Properties properties = new Properties();
            properties.put("broker.id", "0");
            properties.put("zookeeper.connect", "127.0.0.1:" + hosts.zooKeeperFactory.getLocalPort());
            properties.put("listeners", "PLAINTEXT://127.0.0.1:" + kafkaPort);
            properties.put("log.dirs", hosts.dir.resolve("kafka").toString());
            properties.put("auto.create.topics.enable", "true");
            properties.put("num.partitions", "1");
            properties.put("default.replication.factor", "1");
            // With a single broker the internal topics must use replication factor 1; Kafka's
            // default of 3 for the offsets topic cannot be met by one broker, so consumer groups
            // would not get a coordinator.
            properties.put("offsets.topic.replication.factor", "1");
            properties.put("offsets.topic.num.partitions", "1");
            properties.put("transaction.state.log.replication.factor", "1");
            properties.put("transaction.state.log.min.isr", "1");
            properties.put("group.initial.rebalance.delay.ms", "0");
            hosts.kafka = new KafkaServerStartable(KafkaConfig.fromProps(properties));
            hosts.kafka.startup();

            GlobalConfigurationBuilder global = new GlobalConfigurationBuilder().nonClusteredDefault();
            global.globalState().enable().persistentLocation(hosts.dir.resolve("ispn").toString())
                    .configurationStorage(ConfigurationStorage.OVERLAY);
            hosts.cacheManager = new DefaultCacheManager(global.build());
            ConfigurationBuilder template = new ConfigurationBuilder();
            template.encoding().key().mediaType(MediaType.APPLICATION_PROTOSTREAM_TYPE);
            template.encoding().value().mediaType(MediaType.APPLICATION_PROTOSTREAM_TYPE);
            hosts.cacheManager.defineConfiguration("kogito-template", template.template(true).build());
            hosts.hotRod = new HotRodServer();
            hosts.hotRod.start(new HotRodServerConfigurationBuilder().host("127.0.0.1").port(hotrodPort)
                    .adminOperationsHandler(new EmbeddedServerAdminOperationHandler()).build(), hosts.cacheManager);
            new Socket("127.0.0.1", kafkaPort).close();
            new Socket("127.0.0.1", hotrodPort).close();
            return hosts;
        } catch (Exception | Error e) {
            hosts.close();
            throw e;
        }
    }

    @Override
    public void close() {
        if (hotRod != null) hotRod.stop();
        if (cacheManager != null) cacheManager.stop();
        if (kafka != null) {
            kafka.shutdown();
            kafka.awaitShutdown();
        }
        if (zooKeeperFactory != null) zooKeeperFactory.shutdown();
        if (zooKeeper != null) zooKeeper.shutdown();
        try (var paths = Files.walk(dir)) {
            paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        } catch (Exception e) {
            // left in the temp folder
        }
    }

    public static void main(String[] args) throws Exception {
        int kafkaPort = Integer.getInteger("kafka.port", 9092), hotrodPort = Integer.getInteger("hotrod.port", 11222);
        Hosts hosts = start(kafkaPort, hotrodPort);
        Runtime.getRuntime().addShutdownHook(new Thread(hosts::close));
        System.out.println("stubs ready kafka=127.0.0.1:" + kafkaPort + " hotrod=127.0.0.1:" + hotrodPort);
        Thread.currentThread().join();
    }
}
