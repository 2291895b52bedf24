/*
 * Starts the service as a separate java process with io.quarkus.runner.GeneratedMain as main
 * class, on its own free HTTP port, pointed at the Kafka and Hot Rod ports of the hosts that
 * startHosts brings up once per JVM and shares among all instances. The constructor returns only
 * once /health/live answers 200, while a daemon thread copies the process's merged output into a
 * buffer that output() exposes. Tests reach the process over HTTP with get and reach Kafka with
 * the static send and read, which need an instance to have been built first so that the Kafka port
 * is set.
 */
package org.kie.kogito.trusty.service;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import stubs.Hosts;

/**
 * The service started from its main in a process of its own, the way a user runs it, against the
 * stub hosts, which start once in this JVM.
 */
public class ServiceProcess implements AutoCloseable {

    private static Hosts hosts;
    private static int kafkaPort;
    private static int hotrodPort;

    private final Process process;
    private final int httpPort = freePort();
    private final StringBuffer output = new StringBuffer();
    private final HttpClient http = HttpClient.newHttpClient();
    private final Thread reader;

    /** properties: more -Dkey=value settings for the service. */
    public ServiceProcess(boolean explainabilityEnabled, String... properties) throws Exception {
        startHosts();
        // The constructor throws here if target/classpath.txt is missing; its trimmed contents
        // follow target/classes on the child's classpath.
        String classpath = "target/classes:" + Files.readString(Paths.get("target/classpath.txt")).trim();
        List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classpath,
                "-Dquarkus.http.port=" + httpPort,
                "-Dkafka.bootstrap.servers=127.0.0.1:" + kafkaPort,
                "-Dquarkus.infinispan-client.server-list=127.0.0.1:" + hotrodPort,
                "-Dtrusty.explainability.enabled=" + explainabilityEnabled));
        // The caller's settings go in before the main class name, because anything after it would
        // reach the service as program arguments rather than JVM options.
        command.addAll(List.of(properties));
        command.add("io.quarkus.runner.GeneratedMain");
        // Standard error is merged into standard output so the one reader thread captures both.
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Drains the output for the whole life of the process, since an unread pipe could fill and
        // block the service's writes; the loop ends when the stream closes at process exit.
        reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = in.readLine()) != null;) {
                    output.append(line).append('\n');
                }
            } catch (Exception ignored) {
                // the process ended
            }
        });
        reader.setDaemon(true);
        reader.start();
        // Polls liveness every 250 ms for up to 90 s; a process that exits early fails at once
        // instead of waiting out the deadline.
        long deadline = System.currentTimeMillis() + 90_000;
        while (!isLive()) {
            if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                // close runs first so the process is stopped and the reader has collected all
                // output before it goes into the message.
                close();
                throw new IllegalStateException("The service did not start:\n" + output);
            }
            Thread.sleep(250);
        }
    }

    private static synchronized void startHosts() throws Exception {
        if (hosts == null) {
            Logger.getLogger("").setLevel(Level.WARNING);
            kafkaPort = freePort();
            hotrodPort = freePort();
            hosts = Hosts.start(kafkaPort, hotrodPort);
            // No test closes the shared hosts, so they are stopped and their temp folder removed
            // only when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(hosts::close));
        }
    }

    private boolean isLive() {
        try {
            return get("/health/live").statusCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }

    public HttpResponse<String> get(String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + httpPort + path));
        if (headers.length > 0) {
            request.headers(headers);
        }
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * A producer per call; get() blocks until the broker acknowledges the record, so it is on the
     * topic when send returns.
     */
    public static void send(String topic, String value) throws Exception {
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(kafka(), new StringSerializer(), new StringSerializer())) {
            producer.send(new ProducerRecord<>(topic, value)).get();
        }
    }

    /** The values on a topic from its start, read for the given time once the topic is assigned. */
    public static List<String> read(String topic, Duration wait) {
        Properties properties = kafka();
        // A new group id each call means no committed offsets apply, so auto.offset.reset=earliest
        // starts at the topic's first record and earlier values are read again every time.
        properties.put("group.id", "test-" + System.nanoTime());
        properties.put("auto.offset.reset", "earliest");
        List<String> values = new ArrayList<>();
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(properties, new StringDeserializer(), new StringDeserializer())) {
            consumer.subscribe(List.of(topic));
            // the wait counts from the moment the topic is assigned to this consumer
            long deadline = System.currentTimeMillis() + 60_000;
            boolean assigned = false;
            // Polling goes on until the deadline even after values arrive, so a call lasts the
            // assignment time plus wait: assigned after 3 s with a 5 s wait, it returns after
            // about 8 s. Without an assignment within 60 s it returns what it has, possibly
            // nothing.
            while (System.currentTimeMillis() < deadline) {
                for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(500))) {
                    values.add(record.value());
                }
                if (!assigned && !consumer.assignment().isEmpty()) {
                    assigned = true;
                    deadline = System.currentTimeMillis() + wait.toMillis();
                }
            }
        }
        return values;
    }

    /** Waits until the condition holds or the time is over, and tells which it was. */
    public static boolean eventually(Check check) throws Exception {
        // The condition is checked before any sleep, so one that already holds returns true at
        // once; an exception thrown by the check is not caught and ends the wait.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!check.holds()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            Thread.sleep(250);
        }
        return true;
    }

    public interface Check {
        boolean holds() throws Exception;
    }

    public String output() {
        return output.toString();
    }

    /**
     * A fresh Properties each call, because read adds consumer settings to it; before startHosts
     * has run, kafkaPort is still 0.
     */
    private static Properties kafka() {
        Properties properties = new Properties();
        properties.putAll(Map.of("bootstrap.servers", "127.0.0.1:" + kafkaPort));
        return properties;
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() throws Exception {
        // SIGTERM, leaving the output open to its end (Process.destroy would close it)
        process.toHandle().destroy();
        // Waiting for the process and then for the reader makes output() complete, including the
        // lines printed during shutdown.
        process.waitFor();
        reader.join();
    }
}
