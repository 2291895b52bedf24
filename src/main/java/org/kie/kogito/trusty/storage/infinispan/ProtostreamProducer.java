/*
 * Lets the storage keep the model classes. One producer loads decision.proto from the class path,
 * and five others each return a ModelMarshaller for one class. A Decision writes its inputs and
 * outcomes as nested TypedValue and DecisionOutcome messages; an outcome nests its result, inputs
 * and messages; a message nests an exception chain. Reading and writing a class use the same field
 * names, and those names have to agree with the schema. TypedValue JSON is converted to and from
 * text with the injected ObjectMapper.
 */
package org.kie.kogito.trusty.storage.infinispan;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.MessageMarshaller;
import org.kie.kogito.trusty.storage.api.model.Decision;
import org.kie.kogito.trusty.storage.api.model.DecisionOutcome;
import org.kie.kogito.trusty.storage.api.model.Message;
import org.kie.kogito.trusty.storage.api.model.MessageExceptionField;
import org.kie.kogito.trusty.storage.api.model.TypedValue;

/** Produces the protobuf schema of the stored model (decision.proto) and a marshaller for each of its messages. */
@ApplicationScoped
public class ProtostreamProducer {

    /**
     * Used only by the TypedValue marshaller, through writeValueAsString and readJson.
     */
    @Inject
    ObjectMapper mapper;

    @Produces
    public FileDescriptorSource kogitoTypesDescriptor() throws IOException {
        // Loaded through this class's class loader; a resource that cannot be read surfaces as the
        // declared IOException.
        return FileDescriptorSource.fromResources(ProtostreamProducer.class.getClassLoader(), "decision.proto");
    }

    @Produces
    public MessageMarshaller decisionModelMarshaller() {
        return new ModelMarshaller<Decision>(Decision.class, "Decision") {

            public Decision readFrom(ProtoStreamReader reader) throws IOException {
                // Arguments follow the constructor order, so executedModelNamespace is read last.
                // Collections are read into fresh ArrayLists. executionType is skipped because
                // Decision derives it.
                return new Decision(reader.readString("executionId"), reader.readLong("executionTimestamp"), reader.readBoolean("hasSucceeded"),
                        reader.readString("executorName"), reader.readString("executedModelName"),
                        reader.readCollection("inputs", new ArrayList<>(), TypedValue.class),
                        reader.readCollection("outcomes", new ArrayList<>(), DecisionOutcome.class), reader.readString("executedModelNamespace"));
            }

            public void writeTo(ProtoStreamWriter writer, Decision decision) throws IOException {
                // Writes the enum name, which for a Decision is always DECISION, so the stored
                // record carries the type.
                writer.writeString("executionType", decision.getExecutionType().name());
                writer.writeString("executionId", decision.getExecutionId());
                writer.writeLong("executionTimestamp", decision.getExecutionTimestamp());
                writer.writeBoolean("hasSucceeded", decision.hasSucceeded());
                writer.writeString("executorName", decision.getExecutorName());
                writer.writeString("executedModelName", decision.getExecutedModelName());
                // Each input goes through the TypedValue marshaller, and each outcome through the
                // DecisionOutcome marshaller.
                writer.writeCollection("inputs", decision.getInputs(), TypedValue.class);
                writer.writeCollection("outcomes", decision.getOutcomes(), DecisionOutcome.class);
                writer.writeString("executedModelNamespace", decision.getExecutedModelNamespace());
            }
        };
    }

    @Produces
    public MessageMarshaller decisionOutcomeModelMarshaller() {
        return new ModelMarshaller<DecisionOutcome>(DecisionOutcome.class, "DecisionOutcome") {

            public DecisionOutcome readFrom(ProtoStreamReader reader) throws IOException {
                // outcomeResult is a single nested TypedValue, while outcomeInputs and messages
                // are repeated fields read into new lists.
                return new DecisionOutcome(reader.readString("outcomeId"), reader.readString("outcomeName"), reader.readString("evaluationStatus"),
                        reader.readObject("outcomeResult", TypedValue.class), reader.readCollection("outcomeInputs", new ArrayList<>(), TypedValue.class),
                        reader.readCollection("messages", new ArrayList<>(), Message.class));
            }

            public void writeTo(ProtoStreamWriter writer, DecisionOutcome outcome) throws IOException {
                writer.writeString("outcomeId", outcome.getOutcomeId());
                writer.writeString("outcomeName", outcome.getOutcomeName());
                writer.writeString("evaluationStatus", outcome.getEvaluationStatus());
                writer.writeObject("outcomeResult", outcome.getOutcomeResult(), TypedValue.class);
                writer.writeCollection("outcomeInputs", outcome.getOutcomeInputs(), TypedValue.class);
                writer.writeCollection("messages", outcome.getMessages(), Message.class);
            }
        };
    }

    /** The value is kept as its JSON text. */
    @Produces
    public MessageMarshaller typedValueModelMarshaller() {
        return new ModelMarshaller<TypedValue>(TypedValue.class, "TypedValue") {

            public TypedValue readFrom(ProtoStreamReader reader) throws IOException {
                // The value comes back as text and readJson parses it.
                return new TypedValue(reader.readString("name"), reader.readString("typeRef"), readJson(reader.readString("value")));
            }

            public void writeTo(ProtoStreamWriter writer, TypedValue typedValue) throws IOException {
                writer.writeString("name", typedValue.getName());
                writer.writeString("typeRef", typedValue.getTypeRef());
                // A null value is passed on as null instead of being serialized. Otherwise the
                // node is written as JSON text: an IntNode 5 becomes the text 5, and a TextNode a
                // becomes the quoted text "a". readTree gives the same kinds of node back.
                writer.writeString("value", typedValue.getValue() == null ? null : mapper.writeValueAsString(typedValue.getValue()));
            }
        };
    }

    private JsonNode readJson(String json) throws IOException {
        // A null string maps back to a null node. Text that is not JSON makes readTree throw, and
        // that exception leaves the marshaller.
        return json == null ? null : mapper.readTree(json);
    }

    @Produces
    public MessageMarshaller messageModelMarshaller() {
        // In the schema this message is named ExecutionMessage, unlike the Java class.
        return new ModelMarshaller<Message>(Message.class, "ExecutionMessage") {

            public Message readFrom(ProtoStreamReader reader) throws IOException {
                return new Message(reader.readString("level"), reader.readString("category"), reader.readString("type"),
                        reader.readString("sourceId"), reader.readString("text"), reader.readObject("exception", MessageExceptionField.class));
            }

            public void writeTo(ProtoStreamWriter writer, Message message) throws IOException {
                writer.writeString("level", message.getLevel());
                writer.writeString("category", message.getCategory());
                writer.writeString("type", message.getType());
                writer.writeString("sourceId", message.getSourceId());
                writer.writeString("text", message.getText());
                // Nested through the MessageExceptionField marshaller.
                writer.writeObject("exception", message.getException(), MessageExceptionField.class);
            }
        };
    }

    @Produces
    public MessageMarshaller messageExceptionFieldModelMarshaller() {
        return new ModelMarshaller<MessageExceptionField>(MessageExceptionField.class, "MessageExceptionField") {

            public MessageExceptionField readFrom(ProtoStreamReader reader) throws IOException {
                // Reading the cause uses this same marshaller again, so the chain is rebuilt link
                // by link.
                return new MessageExceptionField(reader.readString("className"), reader.readString("message"),
                        reader.readObject("cause", MessageExceptionField.class));
            }

            public void writeTo(ProtoStreamWriter writer, MessageExceptionField field) throws IOException {
                writer.writeString("className", field.getClassName());
                writer.writeString("message", field.getMessage());
                // Writing the cause goes through this same marshaller, so a chain of n exceptions
                // is stored as n nested messages.
                writer.writeObject("cause", field.getCause(), MessageExceptionField.class);
            }
        };
    }

    /** Binds a model class to its message in decision.proto. */
    abstract static class ModelMarshaller<T> implements MessageMarshaller<T> {

        /**
         * The class this marshaller reads and writes.
         */
        private final Class<T> javaClass;
        /**
         * The short message name in the schema; getTypeName adds the package.
         */
        private final String messageName;

        ModelMarshaller(Class<T> javaClass, String messageName) {
            this.javaClass = javaClass;
            this.messageName = messageName;
        }

        public Class<? extends T> getJavaClass() {
            return javaClass;
        }

        /**
         * Must match the fully qualified message name in decision.proto. For example,
         * "ExecutionMessage" gives org.kie.kogito.trusty.storage.api.model.ExecutionMessage.
         */
        public String getTypeName() {
            return "org.kie.kogito.trusty.storage.api.model." + messageName;
        }
    }
}
