/*
 * Holds the execution id of an explainability result, copied from the transfer object returned by
 * the explainability API.
 */
package org.kie.kogito.trusty.storage.api.model;

import org.kie.kogito.explainability.api.ExplainabilityResultDto;

public class ExplainabilityResult {

    private String executionId;

    public ExplainabilityResult() {
    }

    public ExplainabilityResult(String executionId) {
        this.executionId = executionId;
    }

    /**
     * Keeps only the execution id from the transfer object; a null argument throws
     * NullPointerException.
     */
    public static ExplainabilityResult from(ExplainabilityResultDto explainabilityResultDto) {
        return new ExplainabilityResult(explainabilityResultDto.getExecutionId());
    }

    public String getExecutionId() {
        return executionId;
    }
}
