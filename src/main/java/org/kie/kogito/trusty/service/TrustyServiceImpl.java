/*
 * Implements TrustyService over the decision and model storages of TrustyStorageService. Decisions
 * are read and written by execution id. Execution headers come from a query on a timestamp range
 * and an id prefix. Models are stored as their definition text under namespace:name.
 * processDecision stores first and, only when trusty.explainability.enabled is true, then sends an
 * ExplainabilityRequestDto.
 */
package org.kie.kogito.trusty.service;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.explainability.api.ExplainabilityRequestDto;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.trusty.service.messaging.outgoing.ExplainabilityRequestProducer;
import org.kie.kogito.trusty.storage.api.TrustyStorageService;
import org.kie.kogito.trusty.storage.api.model.Decision;
import org.kie.kogito.trusty.storage.api.model.ExplainabilityResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class TrustyServiceImpl implements TrustyService {

    private static final Logger LOG = LoggerFactory.getLogger(TrustyServiceImpl.class);

    /**
     * Ickle query over Decision, newest first; from, to and prefix are the named parameters
     * getExecutionHeaders fills, and both time bounds are inclusive.
     */
    private static final String EXECUTION_HEADERS_QUERY = "from org.kie.kogito.trusty.storage.api.model.Decision d"
            + " where d.executionTimestamp >= :from and d.executionTimestamp <= :to and d.executionId like :prefix"
            + " order by d.executionTimestamp desc";

    @Inject
    ExplainabilityRequestProducer explainabilityRequestProducer;

    /**
     * No default value is given for this property.
     */
    @Inject
    @ConfigProperty(name = "trusty.explainability.enabled")
    Boolean isExplainabilityEnabled;

    @Inject
    TrustyStorageService storageService;

    /** The id a model is stored under, so that it is found from a decision's model namespace and name. */
    public static String modelId(String namespace, String name) {
        // For example, namespace ns and name m give ns:m; storeModel writes under this key, and
        // getModelById expects an id in this form.
        return namespace + ":" + name;
    }

    @Override
    public List<Decision> getExecutionHeaders(OffsetDateTime from, OffsetDateTime to, int limit, int offset, String prefix) {
        Map<String, Object> parameters = new HashMap<>();
        // Both bounds become epoch milliseconds, so they are compared with executionTimestamp as
        // numbers.
        parameters.put("from", from.toInstant().toEpochMilli());
        parameters.put("to", to.toInstant().toEpochMilli());
        // the escape character and the wildcards of like in the prefix stand for themselves
        parameters.put("prefix", prefix.replaceAll("[\\\\%_]", "\\\\$0") + "%");
        // For example, prefix a_b becomes a\_b% and matches only ids that start with a_b
        // literally, while an empty prefix becomes % and matches every id. The query call takes
        // offset before limit, the reverse of this method's parameters.
        return storageService.getDecisionsStorage().query(EXECUTION_HEADERS_QUERY, parameters, offset, limit);
    }

    @Override
    public Decision getDecisionById(String executionId) {
        Decision decision = storageService.getDecisionsStorage().get(executionId);
        if (decision == null) {
            throw new IllegalArgumentException(String.format("A decision with ID %s does not exist in the storage.", executionId));
        }
        return decision;
    }

    @Override
    public void storeDecision(String executionId, Decision decision) {
        Storage<String, Decision> storage = storageService.getDecisionsStorage();
        // A duplicate id is rejected before anything is written, so storeDecision never
        // overwrites; updateDecision writes without this check.
        if (storage.containsKey(executionId)) {
            throw new IllegalArgumentException(String.format("A decision with ID %s is already present in the storage.", executionId));
        }
        storage.put(executionId, decision);
    }

    @Override
    public void updateDecision(String executionId, Decision decision) {
        storageService.getDecisionsStorage().put(executionId, decision);
    }

    @Override
    public void processDecision(String executionId, Decision decision) {
        storeDecision(executionId, decision);
        // Because storeDecision throws on a duplicate id, no explainability request is sent for an
        // execution that was already stored.
        if (isExplainabilityEnabled) {
            explainabilityRequestProducer.sendEvent(new ExplainabilityRequestDto(executionId));
        }
    }

    @Override
    public void storeModel(String groupId, String artifactId, String version, String name, String namespace, String definition) {
        // groupId, artifactId and version are not part of the key, so two models with the same
        // namespace and name share one entry, and the later definition replaces the earlier one.
        storageService.getModelStorage().put(modelId(namespace, name), definition);
    }

    @Override
    public String getModelById(String modelId) {
        String model = storageService.getModelStorage().get(modelId);
        if (model == null) {
            throw new IllegalArgumentException(String.format("A model with ID %s does not exist in the storage.", modelId));
        }
        return model;
    }

    @Override
    public void storeExplainability(String executionId, ExplainabilityResult result) {
        LOG.info("Explainability result received for execution {}", executionId);
    }
}
