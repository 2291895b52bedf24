/*
 * Receives decision trace events from the kogito-tracing-decision channel. Each event is converted
 * into a Decision and passed, with its execution id, to TrustyService.processDecision. The
 * conversion maps event inputs to TypedValues and outputs to DecisionOutcomes, each outcome
 * carrying its messages and their exception chains, and it turns null lists into empty ones.
 * Decoding, logging and acknowledgement are inherited from BaseEventConsumer.
 */
package org.kie.kogito.trusty.service.messaging.incoming;

import com.fasterxml.jackson.core.type.TypeReference;

import io.cloudevents.v1.CloudEventImpl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.kie.kogito.tracing.decision.event.trace.TraceEvent;
import org.kie.kogito.trusty.service.TrustyService;
import org.kie.kogito.trusty.service.messaging.BaseEventConsumer;
import org.kie.kogito.trusty.storage.api.model.Decision;
import org.kie.kogito.trusty.storage.api.model.DecisionOutcome;
import org.kie.kogito.trusty.storage.api.model.Message;
import org.kie.kogito.trusty.storage.api.model.MessageExceptionField;
import org.kie.kogito.trusty.storage.api.model.TypedValue;

/** Stores the decision that a trace event describes. */
@ApplicationScoped
public class TraceEventConsumer extends BaseEventConsumer<TraceEvent> {

    protected TraceEventConsumer() {
    }

    @Inject
    public TraceEventConsumer(TrustyService service) {
        super(service);
    }

    @Override
    @Incoming("kogito-tracing-decision")
    public CompletionStage<Void> handleMessage(org.eclipse.microprofile.reactive.messaging.Message<String> message) {
        return super.handleMessage(message);
    }

    @Override
    protected TypeReference<CloudEventImpl<TraceEvent>> getCloudEventType() {
        return new TypeReference<CloudEventImpl<TraceEvent>>() {
        };
    }

    @Override
    protected void handleCloudEvent(CloudEventImpl<TraceEvent> cloudEvent) {
        TraceEvent event = cloudEvent.getData().get();
        service.processDecision(event.executionId, toDecision(event));
    }

    private static Decision toDecision(TraceEvent event) {
        // Each input keeps its name, type reference and JSON value as a TypedValue.
        List<TypedValue> inputs = map(event.inputs, input -> new TypedValue(input.name, input.typeRef, input.value));
        // Each output becomes an outcome whose result is a TypedValue named after the output. The
        // outcome gets an empty list of outcome inputs, and its messages are converted one by one.
        List<DecisionOutcome> outcomes = map(event.outputs, output -> new DecisionOutcome(output.id, output.name, output.status,
                new TypedValue(output.name, output.typeRef, output.value), Collections.emptyList(),
                map(output.messages, message -> new Message(message.level, message.category, message.type, message.sourceId,
                        message.text, toExceptionField(message.exception)))));
        // executorName is passed as null and the model namespace goes last, matching the order of
        // the Decision constructor.
        return new Decision(event.executionId, event.timestamp, event.success, null, event.modelName, inputs, outcomes, event.modelNamespace);
    }

    private static MessageExceptionField toExceptionField(TraceEvent.ExceptionField field) {
        // Recurses down the cause chain until it reaches a null cause. For example, an exception
        // with one cause becomes two nested fields, and the inner field has a null cause.
        return field == null ? null : new MessageExceptionField(field.className, field.message, toExceptionField(field.cause));
    }

    private static <S, T> List<T> map(List<S> list, Function<S, T> function) {
        // A null list gives an immutable empty list, so decisions built here never hold null
        // inputs, outcomes or messages.
        return list == null ? Collections.emptyList() : list.stream().map(function).collect(Collectors.toList());
    }
}
