/*
 * Enumerates the two execution kinds, decision and process, each holding its name as a string.
 */
package org.kie.kogito.trusty.storage.api.model;

public enum ExecutionTypeEnum {
    DECISION("DECISION"),
    PROCESS("PROCESS");

    private String type;

    ExecutionTypeEnum(String type) {
        this.type = type;
    }

}
