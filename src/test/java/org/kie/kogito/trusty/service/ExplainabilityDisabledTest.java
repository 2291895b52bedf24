package org.kie.kogito.trusty.service;

import java.time.Duration;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * With trusty.explainability.enabled=false a trace event is stored and no explainability request
 * goes out for it; with quarkus.banner.enabled=false the start prints no banner.
 */
public class ExplainabilityDisabledTest {

    @Test
    void storesTraceEventWithoutRequestingExplainability() throws Exception {
        // Its own process, since explainability is set at start; it shares the hosts of
        // TrustyServiceTest.
        try (ServiceProcess service = new ServiceProcess(false, "-Dquarkus.banner.enabled=false")) {
            ServiceProcess.send("kogito-tracing-decision", TrustyServiceTest.traceEvent("disabled-1", "2020-06-01T10:00:00Z"));
            assertTrue(ServiceProcess.eventually(() -> service.get("/executions/decisions/disabled-1").statusCode() == 200), service.output());
            // The topic may hold requests from other tests, so only a request naming disabled-1
            // fails the test.
            assertFalse(ServiceProcess.read("trusty-explainability-request", Duration.ofSeconds(5)).stream().anyMatch(value -> value.contains("disabled-1")));
            // quarkus.banner.enabled is read under its root's name, banner
            assertFalse(service.output().lines().anyMatch("decision-audit-service"::equals), service.output());
        }
    }
}
