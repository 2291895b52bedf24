package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The program's entry point: runs io.quarkus.runner.ApplicationImpl until it is asked to stop.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // Must be set before anything creates a JUL logger.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // The arguments reach ApplicationImpl.doStart, which stores them before any runtime step
        // runs.
        Quarkus.run(args);
    }
}
