/*
 * Answers GET requests for one decision execution. Each endpoint passes the path's execution id
 * and a function to fromDecision, which loads the decision through the injected TrustyService,
 * applies the function and turns the result into a JSON response. The header view comes from
 * ExecutionsApiV1.header, so the list and the single-execution views describe an execution with
 * the same keys and date format.
 */
package org.kie.kogito.trusty.service.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.trusty.service.TrustyService;
import org.kie.kogito.trusty.storage.api.model.Decision;

/** Serves one decision: its header, its inputs, its outcomes. */
@Path("/executions/decisions")
@Produces(MediaType.APPLICATION_JSON)
public class DecisionsApiV1 {

    @Inject
    TrustyService trustyService;

    @GET
    @Path("/{executionId}")
    public Response getExecutionById(@PathParam("executionId") String executionId) {
        // The header map is never null, so a decision that is found always gives 200 here.
        return fromDecision(executionId, ExecutionsApiV1::header);
    }

    @GET
    @Path("/{executionId}/structuredInputs")
    public Response getStructuredInputs(@PathParam("executionId") String executionId) {
        // The wrapper map is never null, so a found decision gives 200 even when its inputs list
        // is null; the client then gets an "inputs" key with a null value.
        return fromDecision(executionId, decision -> Collections.singletonMap("inputs", decision.getInputs()));
    }

    @GET
    @Path("/{executionId}/outcomes")
    public Response getOutcomes(@PathParam("executionId") String executionId) {
        return fromDecision(executionId, decision -> {
            // LinkedHashMap keeps "header" ahead of "outcomes" in the JSON.
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("header", ExecutionsApiV1.header(decision));
            response.put("outcomes", decision.getOutcomes());
            return response;
        });
    }

    @GET
    @Path("/{executionId}/outcomes/{outcomeId}")
    public Response getOutcomeById(@PathParam("executionId") String executionId, @PathParam("outcomeId") String outcomeId) {
        // If ids repeat, the first outcome in list order wins. Calling equals on the path value
        // means a stored outcome with a null id simply fails to match instead of throwing. No
        // match gives null, and fromDecision turns that into 404.
        return fromDecision(executionId, decision -> decision.getOutcomes().stream()
                .filter(outcome -> outcomeId.equals(outcome.getOutcomeId())).findFirst().orElse(null));
    }

    /** 200 with what the function makes of the decision, or 404 for an unknown execution or a null result. */
    private Response fromDecision(String executionId, Function<Decision, Object> body) {
        try {
            // Only IllegalArgumentException becomes 404, including one thrown by the body function
            // itself; any other exception leaves this method.
            Object entity = body.apply(trustyService.getDecisionById(executionId));
            return entity == null ? Response.status(Response.Status.NOT_FOUND).build() : Response.ok(entity).build();
        } catch (IllegalArgumentException e) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
    }
}
