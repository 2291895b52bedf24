/*
 * Receives explainability results from the trusty-explainability-result channel and stores each
 * one through TrustyService under the execution id the result carries. BaseEventConsumer supplies
 * decoding, error logging and acknowledgement; this class supplies the channel, the CloudEvent
 * data type and the storing step.
 */
package org.kie.kogito.trusty.service.messaging.incoming;

import com.fasterxml.jackson.core.type.TypeReference;

import io.cloudevents.v1.CloudEventImpl;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.explainability.api.ExplainabilityResultDto;
import org.kie.kogito.trusty.service.TrustyService;
import org.kie.kogito.trusty.service.messaging.BaseEventConsumer;
import org.kie.kogito.trusty.storage.api.model.ExplainabilityResult;

/** Hands explainability results to the service. */
@ApplicationScoped
public class ExplainabilityResultConsumer extends BaseEventConsumer<ExplainabilityResultDto> {

    /**
     * The container needs a non-private no-argument constructor to proxy this application-scoped
     * bean; this path leaves service null.
     */
    protected ExplainabilityResultConsumer() {
    }

    @Inject
    public ExplainabilityResultConsumer(TrustyService service) {
        super(service);
    }

    /**
     * Overridden only to bind the inherited handling to the channel name.
     */
    @Override
    @Incoming("trusty-explainability-result")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return super.handleMessage(message);
    }

    @Override
    protected TypeReference<CloudEventImpl<ExplainabilityResultDto>> getCloudEventType() {
        // The anonymous subclass keeps the full generic type, so Jackson decodes the data as
        // ExplainabilityResultDto rather than as a map.
        return new TypeReference<CloudEventImpl<ExplainabilityResultDto>>() {
        };
    }

    @Override
    protected void handleCloudEvent(CloudEventImpl<ExplainabilityResultDto> cloudEvent) {
        // An event without data makes get() throw NoSuchElementException.
        // BaseEventConsumer.handleMessage logs that exception and still acknowledges the message.
        ExplainabilityResultDto result = cloudEvent.getData().get();
        service.storeExplainability(result.getExecutionId(), ExplainabilityResult.from(result));
    }
}
