/*
 * Holds one traced decision evaluation as read from JSON, ignoring unknown properties. Each output
 * has an input's id, name, type reference and value, and adds a status and messages. Each message
 * may carry an exception chain linked through cause.
 */
package org.kie.kogito.tracing.decision.event.trace;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

/** The trace of one decision evaluation: the model, the inputs and the outputs with their messages. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TraceEvent {

    public String executionId;
    /** Epoch milliseconds. */
    public long timestamp;
    public boolean success;
    public String modelName;
    public String modelNamespace;
    public List<Input> inputs;
    public List<Output> outputs;

    public static class Input {
        public String id;
        public String name;
        public String typeRef;
        /**
         * Kept as a raw JSON tree, so a value of any shape is accepted without a matching Java
         * type.
         */
        public JsonNode value;
    }

    public static class Output extends Input {
        public String status;
        public List<Message> messages;
    }

    public static class Message {
        public String level;
        public String category;
        public String type;
        public String sourceId;
        public String text;
        public ExceptionField exception;
    }

    public static class ExceptionField {
        public String className;
        public String message;
        public ExceptionField cause;
    }
}
