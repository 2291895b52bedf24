/*
 * Carries one execution id, which Jackson maps from the executionId JSON property; unknown
 * properties are skipped rather than failing deserialization.
 */
package org.kie.kogito.explainability.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExplainabilityResultDto {

    @JsonProperty("executionId")
    private String executionId;

    /**
     * Jackson needs this no-argument constructor, then sets the field directly through its
     * annotation.
     */
    public ExplainabilityResultDto() {
    }

    public ExplainabilityResultDto(final String executionId) {
        this.executionId = executionId;
    }

    public String getExecutionId() {
        return executionId;
    }
}
