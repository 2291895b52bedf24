/*
 * Holds one link of an exception chain, where a null cause ends the chain. Both the trace consumer
 * and the marshaller walk the chain recursively.
 */
package org.kie.kogito.trusty.storage.api.model;

/** The exception behind a message, with its chain of causes. */
public class MessageExceptionField {

    private final String className;
    private final String message;
    private final MessageExceptionField cause;

    public MessageExceptionField(String className, String message, MessageExceptionField cause) {
        this.className = className;
        this.message = message;
        this.cause = cause;
    }

    public String getClassName() {
        return className;
    }

    public String getMessage() {
        return message;
    }

    public MessageExceptionField getCause() {
        return cause;
    }
}
