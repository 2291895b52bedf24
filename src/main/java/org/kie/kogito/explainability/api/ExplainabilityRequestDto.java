/*
 * Carries a single execution id, written to JSON as the property executionId; the no-argument
 * constructor leaves it null until that property is set.
 */
package org.kie.kogito.explainability.api;

import com.fasterxml.jackson.annotation.JsonProperty;

/** Asks for the explanation of one execution. */
public class ExplainabilityRequestDto {

    @JsonProperty("executionId")
    private String executionId;

    public ExplainabilityRequestDto() {
    }

    public ExplainabilityRequestDto(String executionId) {
        this.executionId = executionId;
    }

    public String getExecutionId() {
        return executionId;
    }
}
