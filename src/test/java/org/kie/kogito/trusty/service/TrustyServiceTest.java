/*
 * Checks the service end to end over HTTP and Kafka: one ServiceProcess with explainability
 * enabled is started before all tests and shared by them. Each test publishes CloudEvent JSON to
 * the service's topics, then waits for the data to appear through the REST endpoints or on the
 * explainability request topic. Storage and topics persist across tests, and across test classes
 * in the same JVM, so each test uses its own execution ids. After all tests the process is stopped
 * and its log must show the start line before the stop line.
 */
package org.kie.kogito.trusty.service;

import java.net.http.HttpResponse;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * What the service does, run against the service started from its main with explainability enabled.
 */
public class TrustyServiceTest {

    static final ObjectMapper MAPPER = new ObjectMapper();
    static ServiceProcess service;

    @BeforeAll
    static void start() throws Exception {
        service = new ServiceProcess(true);
    }

    @AfterAll
    static void stop() throws Exception {
        service.close();
        // (?s) lets . span newlines, so the start and stop lines may sit anywhere in the log as
        // long as the start comes first; close must run before this check so that the stop line
        // has been read.
        assertTrue(service.output().matches("(?s).*decision-audit-service 1.0.0-SNAPSHOT on JVM \\(powered by Quarkus 1.6.0.Final\\) started in "
                + "[0-9.]+s. Listening on: http://0.0.0.0:[0-9]+\n.*decision-audit-service stopped.*"), service.output());
    }

    /**
     * Builds a TraceEvent whose id and executionId are both executionId and whose timestamp is the
     * date in epoch milliseconds, e.g. 2020-06-01T10:00:00Z gives 1591005600000; it has one input
     * i1 (Points 2) and one output o1 (Amount 500, SUCCEEDED, one WARNING message hello), which
     * the tests read back.
     */
    static String traceEvent(String executionId, String date) {
        return "{\"specversion\":\"1.0\",\"id\":\"" + executionId + "\",\"source\":\"test\",\"type\":\"TraceEvent\",\"data\":{"
                + "\"executionId\":\"" + executionId + "\",\"timestamp\":" + Instant.parse(date).toEpochMilli() + ",\"success\":true,"
                + "\"modelName\":\"Traffic Violation\",\"modelNamespace\":\"https://example.org/dmn\","
                + "\"inputs\":[{\"id\":\"i1\",\"name\":\"Driver\",\"typeRef\":\"tDriver\",\"value\":{\"Points\":2}}],"
                + "\"outputs\":[{\"id\":\"o1\",\"name\":\"Fine\",\"typeRef\":\"tFine\",\"status\":\"SUCCEEDED\",\"value\":{\"Amount\":500},"
                + "\"messages\":[{\"level\":\"WARNING\",\"category\":\"DMN\",\"type\":\"t\",\"sourceId\":\"s\",\"text\":\"hello\"}]}]}}";
    }

    static JsonNode json(String path) throws Exception {
        HttpResponse<String> response = service.get(path);
        assertEquals(200, response.statusCode(), path + " " + response.body());
        return MAPPER.readTree(response.body());
    }

    /**
     * Events reach storage asynchronously through Kafka, so tests poll the header endpoint for up
     * to 60 s before reading an execution.
     */
    static void stored(String executionId) throws Exception {
        assertTrue(ServiceProcess.eventually(() -> service.get("/executions/decisions/" + executionId).statusCode() == 200),
                executionId + " was not stored:\n" + service.output());
    }

    @Test
    void servesHealth() throws Exception {
        for (String path : new String[] { "/health", "/health/live", "/health/group" }) {
            assertEquals("UP", json(path).get("status").asText(), path);
        }
        JsonNode ready = json("/health/ready");
        assertEquals("UP", ready.get("status").asText());
        assertEquals("Infinispan", ready.get("checks").get(0).get("name").asText());
    }

    @Test
    void servesOpenApiDocument() throws Exception {
        // Without a format the document comes as YAML, hence the path followed by a colon; JSON is
        // asked for by the format=JSON query or by an Accept header.
        HttpResponse<String> yaml = service.get("/openapi");
        assertEquals(200, yaml.statusCode());
        assertTrue(yaml.body().contains("/executions/decisions/{executionId}/outcomes/{outcomeId}:"), yaml.body());
        assertTrue(json("/openapi?format=JSON").get("paths").has("/executions"));
        assertTrue(MAPPER.readTree(service.get("/openapi", "Accept", "application/json").body()).get("paths").has("/executions/{executionId}/model"));
    }

    @Test
    void storesTraceEventAndRequestsExplainability() throws Exception {
        ServiceProcess.send("kogito-tracing-decision", traceEvent("trace-1", "2020-06-01T10:00:00Z"));
        stored("trace-1");
        JsonNode header = json("/executions/decisions/trace-1");
        assertEquals("2020-06-01T10:00:00Z", header.get("executionDate").asText());
        assertEquals("Traffic Violation", header.get("executedModelName").asText());
        assertTrue(header.get("hasSucceeded").asBoolean());
        assertEquals(2, json("/executions/decisions/trace-1/structuredInputs").get("inputs").get(0).get("value").get("Points").asInt());
        JsonNode outcomes = json("/executions/decisions/trace-1/outcomes");
        assertEquals("trace-1", outcomes.get("header").get("executionId").asText());
        assertEquals(500, outcomes.get("outcomes").get(0).get("outcomeResult").get("value").get("Amount").asInt());
        JsonNode outcome = json("/executions/decisions/trace-1/outcomes/o1");
        assertEquals("SUCCEEDED", outcome.get("evaluationStatus").asText());
        assertEquals("hello", outcome.get("messages").get(0).get("text").asText());

        // Each attempt rereads the whole request topic for about 2 s, and eventually retries until
        // trace-1 appears or 60 s pass.
        assertTrue(ServiceProcess.eventually(() -> requests().contains("trace-1")), "no explainability request for trace-1");
    }

    /** The execution ids of the explainability requests on their topic. */
    static List<String> requests() throws Exception {
        List<String> ids = new ArrayList<>();
        for (String value : ServiceProcess.read("trusty-explainability-request", Duration.ofSeconds(2))) {
            JsonNode event = MAPPER.readTree(value);
            assertEquals("ExplainabilityRequest", event.get("type").asText());
            ids.add(event.get("data").get("executionId").asText());
        }
        return ids;
    }

    @Test
    void answersNotFoundForUnknownIds() throws Exception {
        // known-1 is stored first so that its unknown outcome path checks a missing outcome of an
        // existing execution, not a missing execution.
        ServiceProcess.send("kogito-tracing-decision", traceEvent("known-1", "2020-06-01T10:00:00Z"));
        stored("known-1");
        for (String path : new String[] { "/executions/decisions/unknown", "/executions/decisions/unknown/structuredInputs",
                "/executions/decisions/unknown/outcomes", "/executions/decisions/unknown/outcomes/o1",
                "/executions/decisions/known-1/outcomes/unknown", "/executions/unknown/model" }) {
            assertEquals(404, service.get(path).statusCode(), path);
        }
    }

    @Test
    void storesModelEventAndServesTheModelOfAnExecution() throws Exception {
        // Renamed to Loan so that the model event below, with the same name and namespace, matches
        // this execution; until that event is sent, the model endpoint answers 404.
        ServiceProcess.send("kogito-tracing-decision", traceEvent("model-1", "2020-06-01T10:00:00Z").replace("Traffic Violation", "Loan"));
        stored("model-1");
        assertEquals(404, service.get("/executions/model-1/model").statusCode());
        ServiceProcess.send("kogito-tracing-model", "{\"specversion\":\"1.0\",\"id\":\"m1\",\"source\":\"test\",\"type\":\"ModelEvent\","
                + "\"data\":{\"groupId\":\"g\",\"artifactId\":\"a\",\"version\":\"1\",\"name\":\"Loan\","
                + "\"namespace\":\"https://example.org/dmn\",\"definition\":\"<definitions name=\\\"Loan\\\"/>\"}}");
        assertTrue(ServiceProcess.eventually(() -> service.get("/executions/model-1/model").statusCode() == 200));
        assertEquals("<definitions name=\"Loan\"/>", service.get("/executions/model-1/model").body());
    }

    @Test
    void handsExplainabilityResultToTheService() throws Exception {
        ServiceProcess.send("trusty-explainability-result",
                "{\"specversion\":\"1.0\",\"id\":\"r1\",\"source\":\"test\",\"type\":\"ExplainabilityResult\",\"data\":{\"executionId\":\"result-1\"}}");
        // The result is only logged, so the test looks for the log line in the process output.
        assertTrue(ServiceProcess.eventually(() -> service.output().contains("Explainability result received for execution result-1")),
                service.output());
    }

    @Test
    void skipsMessagesThatDoNotDecodeAndGoesOn() throws Exception {
        // Not JSON, then a data array where an object is expected, then a model event without
        // fields; a valid event sent after them on the same topic, which has one partition, must
        // still be stored, showing that the consumer skipped them and went on.
        ServiceProcess.send("kogito-tracing-decision", "not a cloud event");
        ServiceProcess.send("kogito-tracing-decision", "{\"specversion\":\"1.0\",\"id\":\"x\",\"source\":\"test\",\"type\":\"TraceEvent\",\"data\":[1,2]}");
        ServiceProcess.send("kogito-tracing-model", "{\"data\":{}}");
        ServiceProcess.send("kogito-tracing-decision", traceEvent("after-bad-1", "2020-06-01T10:00:00Z"));
        stored("after-bad-1");
    }

    @Test
    void keepsTheFirstDecisionStoredUnderAnId() throws Exception {
        ServiceProcess.send("kogito-tracing-decision", traceEvent("twice-1", "2020-06-01T10:00:00Z"));
        ServiceProcess.send("kogito-tracing-decision", traceEvent("twice-1", "2020-07-01T10:00:00Z"));
        // twice-2 is sent last as a marker: if events on the single partition are handled in
        // order, once it is stored both twice-1 events have been handled, so the date check sees
        // how the duplicate was treated.
        ServiceProcess.send("kogito-tracing-decision", traceEvent("twice-2", "2020-06-01T10:00:00Z"));
        stored("twice-2");
        assertEquals("2020-06-01T10:00:00Z", json("/executions/decisions/twice-1").get("executionDate").asText());
    }

    @Test
    void listsExecutionsInTheWindowByPrefixNewestFirstWithPaging() throws Exception {
        // Dates in 2019 keep other tests' events, dated 2020, out of these windows even apart from
        // the search prefix.
        ServiceProcess.send("kogito-tracing-decision", traceEvent("window-a-1", "2019-01-01T10:00:00Z"));
        ServiceProcess.send("kogito-tracing-decision", traceEvent("window-a-2", "2019-01-02T10:00:00Z"));
        ServiceProcess.send("kogito-tracing-decision", traceEvent("window-b-1", "2019-01-03T10:00:00Z"));
        stored("window-b-1");
        stored("window-a-2");
        stored("window-a-1");

        // Both bounds are inclusive: from equals window-a-1's time and to equals window-b-1's, and
        // all three come back newest first.
        assertEquals(List.of("window-b-1", "window-a-2", "window-a-1"), ids("from=2019-01-01T10:00:00Z&to=2019-01-03T10:00:00Z&search=window-"));
        assertEquals(List.of("window-a-2", "window-a-1"), ids("from=2018-01-01T00:00:00Z&to=2019-01-02T10:00:00Z&search=window-"));
        assertEquals(List.of("window-a-2", "window-a-1"), ids("from=2018-01-01T00:00:00Z&to=2020-01-01T00:00:00Z&search=window-a"));
        // %2B is an encoded plus, which would otherwise decode to a space; to is 12:00+02:00, that
        // is 2019-01-01T10:00:00Z, exactly window-a-1's time, so only it falls in the window.
        assertEquals(List.of("window-a-1"), ids("from=2018-01-01T00:00:00%2B01:00&to=2019-01-01T12:00:00%2B02:00&search=window-"));
        // Newest first the list is window-b-1, window-a-2, window-a-1; offset 1 skips the first
        // and limit 1 keeps window-a-2, while total still counts all 3 matches.
        assertEquals(List.of("window-a-2"), ids("from=2018-01-01T00:00:00Z&to=2020-01-01T00:00:00Z&search=window-&limit=1&offset=1"));
        assertEquals(3, json("/executions?from=2018-01-01T00:00:00Z&to=2020-01-01T00:00:00Z&search=window-&limit=1&offset=1").get("total").asInt());
        assertEquals(List.of(), ids("from=2018-01-01T00:00:00Z&to=2020-01-01T00:00:00Z&search=window-c"));
        // The underscore is matched literally, not as a one-character wildcard, so window_ matches
        // none of the window- ids.
        assertEquals(List.of(), ids("from=2018-01-01T00:00:00Z&to=2020-01-01T00:00:00Z&search=window_"));

        assertEquals(400, service.get("/executions?from=yesterday&to=2020-01-01T00:00:00Z").statusCode());
        assertEquals(400, service.get("/executions?to=2020-01-01T00:00:00Z").statusCode());
    }

    static List<String> ids(String query) throws Exception {
        List<String> ids = new ArrayList<>();
        json("/executions?" + query).get("headers").forEach(header -> ids.add(header.get("executionId").asText()));
        return ids;
    }
}
