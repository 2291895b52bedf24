/*
 * Holds one evaluation message of an outcome, with an optional exception. The trace consumer fills
 * it field by field, and the marshaller stores it under the schema name ExecutionMessage.
 */
package org.kie.kogito.trusty.storage.api.model;

/** A message raised while evaluating an outcome (ExecutionMessage in decision.proto). */
public class Message {

    private final String level;
    private final String category;
    private final String type;
    private final String sourceId;
    private final String text;
    /**
     * Null when the message had no exception; otherwise it is the head of a cause chain.
     */
    private final MessageExceptionField exception;

    public Message(String level, String category, String type, String sourceId, String text, MessageExceptionField exception) {
        this.level = level;
        this.category = category;
        this.type = type;
        this.sourceId = sourceId;
        this.text = text;
        this.exception = exception;
    }

    public String getLevel() {
        return level;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getText() {
        return text;
    }

    public MessageExceptionField getException() {
        return exception;
    }
}
