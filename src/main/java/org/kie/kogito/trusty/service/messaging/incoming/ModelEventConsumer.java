/*
 * Receives model events from the kogito-tracing-model channel. For each event it stores the
 * model's coordinates, name, namespace and definition through TrustyService. BaseEventConsumer
 * does the decoding, logging and acknowledgement; this class binds the channel and names
 * ModelEvent as the data type.
 */
package org.kie.kogito.trusty.service.messaging.incoming;

import com.fasterxml.jackson.core.type.TypeReference;

import io.cloudevents.v1.CloudEventImpl;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.tracing.decision.event.model.ModelEvent;
import org.kie.kogito.trusty.service.TrustyService;
import org.kie.kogito.trusty.service.messaging.BaseEventConsumer;

/** Stores the model that a model event carries. */
@ApplicationScoped
public class ModelEventConsumer extends BaseEventConsumer<ModelEvent> {

    /**
     * Kept for container proxying of the application-scoped bean; service stays null on this path.
     */
    protected ModelEventConsumer() {
    }

    @Inject
    public ModelEventConsumer(TrustyService service) {
        super(service);
    }

    @Override
    @Incoming("kogito-tracing-model")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        return super.handleMessage(message);
    }

    @Override
    protected TypeReference<CloudEventImpl<ModelEvent>> getCloudEventType() {
        // The anonymous TypeReference subclass lets the decoder see CloudEventImpl<ModelEvent>
        // with its type argument.
        return new TypeReference<CloudEventImpl<ModelEvent>>() {
        };
    }

    @Override
    protected void handleCloudEvent(CloudEventImpl<ModelEvent> cloudEvent) {
        ModelEvent model = cloudEvent.getData().get();
        // The event's public fields go over in the order storeModel takes them: group id, artifact
        // id, version, name, namespace, definition. An event without data throws in get(), and the
        // base class logs it.
        service.storeModel(model.groupId, model.artifactId, model.version, model.name, model.namespace, model.definition);
    }
}
