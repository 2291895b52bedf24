/*
 * Publishes explainability requests on the trusty-explainability-request channel. A caller hands a
 * request to sendEvent, which wraps it in a CloudEvent, encodes it as JSON and pushes the text
 * into the processor. The channel subscribes to that processor through getEventPublisher.
 */
package org.kie.kogito.trusty.service.messaging.outgoing;

import io.cloudevents.json.Json;
import io.cloudevents.v1.CloudEventBuilder;
import io.smallrye.mutiny.operators.multi.processors.UnicastProcessor;

import java.net.URI;
import java.util.UUID;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.reactive.messaging.Outgoing;
import org.kie.kogito.explainability.api.ExplainabilityRequestDto;
import org.reactivestreams.Publisher;

/** Sends explainability requests as CloudEvents in JSON; the processor keeps events until the channel takes them. */
@ApplicationScoped
public class ExplainabilityRequestProducer {

    private static final URI SOURCE = URI.create("trustyService/ExplainabilityRequestProducer");

    /**
     * A UnicastProcessor accepts a single subscriber, here the outgoing channel.
     */
    private final UnicastProcessor<String> eventSubject = UnicastProcessor.create();

    @Outgoing("trusty-explainability-request")
    public Publisher<String> getEventPublisher() {
        return eventSubject;
    }

    public void sendEvent(ExplainabilityRequestDto request) {
        // Every event gets a fresh random UUID as its id, the type ExplainabilityRequest and the
        // fixed SOURCE.
        eventSubject.onNext(Json.encode(CloudEventBuilder.<ExplainabilityRequestDto>builder()
                .withType("ExplainabilityRequest").withSource(SOURCE).withId(UUID.randomUUID().toString()).withData(request).build()));
    }
}
