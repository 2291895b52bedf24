/*
 * Holds one outcome of a decision execution. Outcomes are nested in a Decision, stored through
 * their own marshaller and looked up by outcome id in DecisionsApiV1. Outcomes built from trace
 * events carry an empty outcomeInputs list.
 */
package org.kie.kogito.trusty.storage.api.model;

import java.util.List;

/** One outcome of a decision: its result, the inputs it used and the messages it raised. */
public class DecisionOutcome {

    private final String outcomeId;
    private final String outcomeName;
    private final String evaluationStatus;
    /**
     * When built from a trace event, the result's name repeats the outcome name.
     */
    private final TypedValue outcomeResult;
    private final List<TypedValue> outcomeInputs;
    private final List<Message> messages;

    public DecisionOutcome(String outcomeId, String outcomeName, String evaluationStatus, TypedValue outcomeResult,
            List<TypedValue> outcomeInputs, List<Message> messages) {
        this.outcomeId = outcomeId;
        this.outcomeName = outcomeName;
        this.evaluationStatus = evaluationStatus;
        this.outcomeResult = outcomeResult;
        this.outcomeInputs = outcomeInputs;
        this.messages = messages;
    }

    public String getOutcomeId() {
        return outcomeId;
    }

    public String getOutcomeName() {
        return outcomeName;
    }

    public String getEvaluationStatus() {
        return evaluationStatus;
    }

    public TypedValue getOutcomeResult() {
        return outcomeResult;
    }

    public List<TypedValue> getOutcomeInputs() {
        return outcomeInputs;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
