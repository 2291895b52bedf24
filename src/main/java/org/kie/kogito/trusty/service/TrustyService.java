package org.kie.kogito.trusty.service;

import java.time.OffsetDateTime;
import java.util.List;

import org.kie.kogito.trusty.storage.api.model.Decision;
import org.kie.kogito.trusty.storage.api.model.ExplainabilityResult;

/** Stores and finds decisions, models and explainability results. Unknown ids give IllegalArgumentException. */
public interface TrustyService {

    /** Decisions run between from and to whose execution id starts with prefix, newest first. */
    List<Decision> getExecutionHeaders(OffsetDateTime from, OffsetDateTime to, int limit, int offset, String prefix);

    /**
     * Throws IllegalArgumentException when no decision is stored under this id.
     */
    Decision getDecisionById(String executionId);

    /**
     * Throws IllegalArgumentException when the id is already stored; updateDecision overwrites
     * instead.
     */
    void storeDecision(String executionId, Decision decision);

    void updateDecision(String executionId, Decision decision);

    /** Stores the decision and asks for its explanation when explainability is enabled. */
    void processDecision(String executionId, Decision decision);

    void storeModel(String groupId, String artifactId, String version, String name, String namespace, String definition);

    /**
     * The id has the form namespace:name, as built by TrustyServiceImpl.modelId.
     */
    String getModelById(String modelId);

    void storeExplainability(String executionId, ExplainabilityResult result);
}
