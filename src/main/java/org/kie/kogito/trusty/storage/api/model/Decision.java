/*
 * Holds one decision execution. TraceEventConsumer builds it, the storage marshaller reads and
 * writes it, and the REST resources turn it into JSON. Its execution type is not a field but a
 * constant returned by getExecutionType.
 */
package org.kie.kogito.trusty.storage.api.model;

import java.util.List;

/** A stored decision execution: when it ran, on which model, with its inputs and outcomes. */
public class Decision {

    private final String executionId;
    private final long executionTimestamp;
    private final boolean hasSucceeded;
    private final String executorName;
    private final String executedModelName;
    private final String executedModelNamespace;
    private final List<TypedValue> inputs;
    private final List<DecisionOutcome> outcomes;

    /** Arguments in the order of the fields of decision.proto. */
    public Decision(String executionId, long executionTimestamp, boolean hasSucceeded, String executorName, String executedModelName,
            List<TypedValue> inputs, List<DecisionOutcome> outcomes, String executedModelNamespace) {
        this.executionId = executionId;
        this.executionTimestamp = executionTimestamp;
        this.hasSucceeded = hasSucceeded;
        this.executorName = executorName;
        this.executedModelName = executedModelName;
        // The namespace is the constructor's last argument. Callers must pass it last, as
        // TraceEventConsumer and the marshaller do.
        this.executedModelNamespace = executedModelNamespace;
        // The lists are kept as passed, so getInputs and getOutcomes return those same lists.
        this.inputs = inputs;
        this.outcomes = outcomes;
    }

    public ExecutionTypeEnum getExecutionType() {
        // Not stored in a field. The marshaller writes its name but rebuilds a Decision without
        // reading it back.
        return ExecutionTypeEnum.DECISION;
    }

    public String getExecutionId() {
        return executionId;
    }

    /** Epoch milliseconds. */
    public long getExecutionTimestamp() {
        return executionTimestamp;
    }

    public boolean hasSucceeded() {
        return hasSucceeded;
    }

    public String getExecutorName() {
        return executorName;
    }

    public String getExecutedModelName() {
        return executedModelName;
    }

    public String getExecutedModelNamespace() {
        return executedModelNamespace;
    }

    public List<TypedValue> getInputs() {
        return inputs;
    }

    public List<DecisionOutcome> getOutcomes() {
        return outcomes;
    }
}
