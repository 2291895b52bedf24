/*
 * Lists decision executions in a time window with paging and returns the model text of one
 * execution, both through the injected TrustyService. Each execution is reduced to a JSON header
 * by the static header method, which DecisionsApiV1 also calls.
 */
package org.kie.kogito.trusty.service.api;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.trusty.service.TrustyService;
import org.kie.kogito.trusty.service.TrustyServiceImpl;
import org.kie.kogito.trusty.storage.api.model.Decision;

/** Lists executions in a time window and serves the model an execution ran on. */
@Path("/executions")
@Produces(MediaType.APPLICATION_JSON)
public class ExecutionsApiV1 {

    @Inject
    TrustyService executionService;

    /** from and to are ISO-8601 date-times with offset; search is a prefix of the execution id; total counts every match. */
    @GET
    public Response getExecutions(@QueryParam("from") String from, @QueryParam("to") String to,
            @QueryParam("limit") @DefaultValue("100") int limit, @QueryParam("offset") @DefaultValue("0") int offset,
            @QueryParam("search") @DefaultValue("") String prefix) {
        OffsetDateTime fromDate;
        OffsetDateTime toDate;
        try {
            // OffsetDateTime.parse needs an explicit offset, so a bare date or a date-time without
            // an offset fails and the request gets 400.
            fromDate = OffsetDateTime.parse(from);
            toDate = OffsetDateTime.parse(to);
        } catch (RuntimeException e) {
            // a missing (null) or unparsable date
            return Response.status(Response.Status.BAD_REQUEST).build();
        }
        // The page is fetched with the caller's limit and offset. Each Decision is reduced to its
        // header, which leaves inputs and outcomes out of the list.
        List<Map<String, Object>> headers = executionService.getExecutionHeaders(fromDate, toDate, limit, offset, prefix)
                .stream().map(ExecutionsApiV1::header).collect(Collectors.toList());
        // LinkedHashMap fixes the JSON key order: total, limit, offset, headers.
        Map<String, Object> response = new LinkedHashMap<>();
        // Runs the same query again from offset 0 with limit Integer.MAX_VALUE and takes its size.
        // Total therefore does not change with limit or offset: a request with limit 10 and offset
        // 20 reports the size of the whole match list, not of its page.
        response.put("total", executionService.getExecutionHeaders(fromDate, toDate, Integer.MAX_VALUE, 0, prefix).size());
        // limit and offset are echoed as received, or as their defaults of 100 and 0, so a client
        // can fetch the next page with offset plus limit.
        response.put("limit", limit);
        response.put("offset", offset);
        response.put("headers", headers);
        return Response.ok(response).build();
    }

    @GET
    @Path("/{executionId}/model")
    @Produces(MediaType.TEXT_PLAIN)
    public Response getModel(@PathParam("executionId") String executionId) {
        try {
            // The model id comes from TrustyServiceImpl.modelId applied to the decision's
            // namespace and name, in that order. An IllegalArgumentException from either lookup
            // becomes 404.
            Decision decision = executionService.getDecisionById(executionId);
            return Response.ok(executionService.getModelById(TrustyServiceImpl.modelId(decision.getExecutedModelNamespace(), decision.getExecutedModelName()))).build();
        } catch (IllegalArgumentException e) {
            return Response.status(Response.Status.NOT_FOUND).build();
        }
    }

    /** The header of an execution: everything but its inputs and outcomes. */
    static Map<String, Object> header(Decision decision) {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("executionId", decision.getExecutionId());
        // The stored timestamp is read as epoch milliseconds and printed at offset UTC, so the
        // date ends in Z whatever zone the execution ran in.
        header.put("executionDate", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochMilli(decision.getExecutionTimestamp()).atOffset(ZoneOffset.UTC)));
        header.put("hasSucceeded", decision.hasSucceeded());
        header.put("executorName", decision.getExecutorName());
        header.put("executedModelName", decision.getExecutedModelName());
        header.put("executedModelNamespace", decision.getExecutedModelNamespace());
        // Decision.getExecutionType returns a constant, so every header built here says DECISION.
        header.put("executionType", decision.getExecutionType());
        return header;
    }
}
