package org.kie.kogito.trusty.service.messaging;

import com.fasterxml.jackson.core.type.TypeReference;

import io.cloudevents.json.Json;
import io.cloudevents.v1.CloudEventImpl;

import java.util.Optional;
import java.util.concurrent.CompletionStage;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.trusty.service.TrustyService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads CloudEvents in JSON from a channel and hands their data to the service. A message that
 * cannot be decoded or handled is logged and acknowledged, so the consumer goes on with the next.
 */
public abstract class BaseEventConsumer<E> {

    private static final Logger LOG = LoggerFactory.getLogger(BaseEventConsumer.class);

    /**
     * Left null by the no-argument constructor.
     */
    protected TrustyService service;

    /**
     * Application-scoped subclasses need a no-argument constructor for CDI. This one leaves
     * service null.
     */
    protected BaseEventConsumer() {
    }

    protected BaseEventConsumer(TrustyService service) {
        this.service = service;
    }

    public CompletionStage<Void> handleMessage(Message<String> message) {
        try {
            // An undecodable payload yields empty, and nothing is handled.
            decodeCloudEvent(message.getPayload()).ifPresent(this::handleCloudEvent);
        } catch (RuntimeException e) {
            // Any runtime failure in decoding or handling is logged, not rethrown, so the ack
            // below always runs.
            LOG.error("Error handling the CloudEvent of a message", e);
        }
        // Acknowledged whether or not handling worked; a failed message is acknowledged like a
        // good one.
        return message.ack();
    }

    protected Optional<CloudEventImpl<E>> decodeCloudEvent(String payload) {
        try {
            // Only an IllegalStateException turns into empty here. Other exceptions reach the
            // catch in handleMessage.
            return Optional.of(Json.decodeValue(payload, getCloudEventType()));
        } catch (IllegalStateException e) {
            LOG.error(String.format("Can't decode message to CloudEvent: %s", payload), e);
            return Optional.empty();
        }
    }

    /**
     * Must carry the full generic type so the data is decoded as E, not as a map.
     */
    protected abstract TypeReference<CloudEventImpl<E>> getCloudEventType();

    protected abstract void handleCloudEvent(CloudEventImpl<E> cloudEvent);
}
