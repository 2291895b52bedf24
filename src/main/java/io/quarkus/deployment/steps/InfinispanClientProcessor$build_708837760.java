/*
 * Runs at application startup to configure the Infinispan Hot Rod client. It fills a Properties
 * object with three protobuf schema texts and one ProtoStreamMarshaller, hands that object to
 * InfinispanRecorder.configureInfinispan, and stores the returned value in the StartupContext
 * under "proxykey421". deploy only sizes a scratch Object array and delegates to deploy_0, which
 * keeps every intermediate value in that array by slot index. Every entry is written before the
 * recorder call, so the recorder receives the finished map. Nothing is read from the context here,
 * so this task does not rely on values left by other tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.infinispan.client.runtime.InfinispanRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Map;
import java.util.Properties;

import org.infinispan.client.hotrod.marshall.ProtoStreamMarshaller;

/**
 * A StartupTask with no fields, so each deploy call builds a fresh Properties, marshaller and
 * recorder, and nothing carries over from one call to the next.
 */
public class InfinispanClientProcessor$build_708837760 implements StartupTask {
    /**
     * Entry point called with the shared StartupContext. It allocates the slot array and passes it
     * on, so deploy_0 can also be called directly as long as the caller supplies an array of at
     * least five elements.
     */
    @Override
    public void deploy(StartupContext context) {
        // Five slots because deploy_0 writes indices 0 to 4: slot 0 holds the recorder, slots 1
        // and 2 the marshaller, and slots 3 and 4 the Properties. A shorter array throws
        // ArrayIndexOutOfBoundsException at the first write past its end. For example, with new
        // Object[4] all the puts succeed and the failure only comes at the array[4] assignment,
        // after the map is built but before the recorder is called.
        deploy_0(context, new Object[5]);
    }

    /**
     * The raw Map casts on the Properties slot are why the rawtypes and unchecked warnings are
     * suppressed. Properties extends Hashtable<Object,Object>, so Map.put accepts the marshaller
     * object as a value even though it is not a String. The steps run in a fixed order: create the
     * Properties, create the marshaller, add the entries, then call the recorder. Hashtable keeps
     * no insertion order, so the order of the put calls does not fix the order in which the
     * entries are later iterated. A second put with an existing key would replace the earlier
     * value, so every key here must be distinct.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void deploy_0(StartupContext context, Object[] array) {
        // Hot Rod client properties: protobuf schemas plus the marshaller that uses them
        array[3] = new Properties();
        // Only one ProtoStreamMarshaller is created. It goes into the map under
        // "infinispan.client.hotrod.marshaller" as the object itself, not as a class name string.
        // Properties.getProperty returns null for a non-String value, so this entry can only be
        // read through Map-style get. The schema texts beside it define protobuf messages by
        // numbered fields. One example is Decision, with fields 1 to 9, where executionTimestamp =
        // 3 is an int64. Another is MessageExceptionField, whose cause field refers to its own
        // type so that exception chains can nest.
        array[1] = new ProtoStreamMarshaller();
        // array[2] refers to the same marshaller as array[1]. That alias is the value put into the
        // map, so both slots and the map entry share one instance.
        array[2] = array[1];
        ((Map) array[3]).put("infinispan.client.hotrod.protofile.decision.proto",
                "package org.kie.kogito.trusty.storage.api.model;\n" +
                        "\n" +
                        "option indexed_by_default = true;\n" +
                        "\n" +
                        "/* @Indexed */\n" +
                        "message Decision {\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string executionType = 1;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string executionId = 2;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional int64 executionTimestamp = 3;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional bool hasSucceeded = 4;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string executorName = 5;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string executedModelName = 6;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    repeated TypedValue inputs = 7;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    repeated DecisionOutcome outcomes = 8;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string executedModelNamespace = 9;\n" +
                        "}\n" +
                        "\n" +
                        "/* @Indexed */\n" +
                        "message DecisionOutcome {\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string outcomeId = 1;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string outcomeName = 2;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string evaluationStatus = 3;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional TypedValue outcomeResult = 4;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    repeated TypedValue outcomeInputs = 5;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    repeated ExecutionMessage messages = 6;\n" +
                        "}\n" +
                        "\n" +
                        "/*\n" +
                        "  This definition corresponds to org.kie.kogito.trusty.storage.api.model.Message model,\n" +
                        "  but it's not named Message as a workaround for an error in infinispan protostream library:\n" +
                        "  using the Message name throws an exception during serialization.\n" +
                        " */\n" +
                        "/* @Indexed */\n" +
                        "message ExecutionMessage {\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string level = 1;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string category = 2;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string type = 3;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string sourceId = 4;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string text = 5;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional MessageExceptionField exception = 6;\n" +
                        "}\n" +
                        "\n" +
                        "/* @Indexed */\n" +
                        "message MessageExceptionField {\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string className = 1;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string message = 2;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional MessageExceptionField cause = 3;\n" +
                        "}\n" +
                        "\n" +
                        "/* @Indexed */\n" +
                        "message TypedValue {\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string name = 1;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string typeRef = 2;\n" +
                        "\n" +
                        "    /* @Field(store = Store.YES) */\n" +
                        "    optional string value = 3;\n" +
                        "}\n");
        ((Map) array[3]).put("infinispan.client.hotrod.protofile.org/infinispan/protostream/message-wrapping.proto",
                "syntax = \"proto3\";\n" +
                        "\n" +
                        "package org.infinispan.protostream;\n" +
                        "\n" +
                        "/**\n" +
                        " * Protobuf messages do not indicate their message type or structure. Readers of protobuf data streams are expected to\n"
                        +
                        " * know in advance what message type to expect next in the stream. Also, the wire format is not self-delimiting so the\n"
                        +
                        " * length of the next message must be computed based on the known schema so that not too much nor too little is read.\n"
                        +
                        " * This is particularly important if a sequence multiple messages are contained in a stream. A detailed explanation is\n"
                        +
                        " * offered here: https://developers.google.com/protocol-buffers/docs/techniques#streaming\n" +
                        " * <p>\n" +
                        " * WrappedMessage solves this problem of self-describing messages by allowing the stream reader to detect\n"
                        +
                        " * the type of the message. Still, only the type name (or type id) is provided but the actual schema is not provided as\n"
                        +
                        " * it would not be efficient to carry so much information over the wire with each message. The application is expected\n"
                        +
                        " * to have knowledge of the schema and use it once it learns the type.\n" +
                        " * <p>\n" +
                        " * This is similar to 'google.protobuf.Any' but is also able to handle scalars not just messages.\n" +
                        " *\n" +
                        " * @TypeId(0)\n" +
                        " */\n" +
                        "message WrappedMessage {\n" +
                        "\n" +
                        "   // Exactly one of the following fields is used if the wrapped value is a primitive (scalar) type.\n" +
                        "   oneof scalarOrMessage {\n" +
                        "      double wrappedDouble = 1;\n" +
                        "      float wrappedFloat = 2;\n" +
                        "      int64 wrappedInt64 = 3;\n" +
                        "      uint64 wrappedUInt64 = 4;\n" +
                        "      int32 wrappedInt32 = 5;\n" +
                        "      fixed64 wrappedFixed64 = 6;\n" +
                        "      fixed32 wrappedFixed32 = 7;\n" +
                        "      bool wrappedBool = 8;\n" +
                        "      string wrappedString = 9;\n" +
                        "      bytes wrappedBytes = 10;\n" +
                        "      uint32 wrappedUInt32 = 11;\n" +
                        "      sfixed32 wrappedSFixed32 = 12;\n" +
                        "      sfixed64 wrappedSFixed64 = 13;\n" +
                        "      sint32 wrappedSInt32 = 14;\n" +
                        "      sint64 wrappedSInt64 = 15;\n" +
                        "\n" +
                        "      /** There is no native char type in protobuf so it is mapped to int32. */\n" +
                        "      int32 wrappedChar = 20;\n" +
                        "\n" +
                        "      /** There is no native short type in protobuf so it is mapped to int32. */\n" +
                        "      int32 wrappedShort = 21;\n" +
                        "\n" +
                        "      /** There is no native byte type in protobuf so it is mapped to int32. */\n" +
                        "      int32 wrappedByte = 22;\n" +
                        "\n" +
                        "      /** There is no native Date type in protobuf so it is mapped to int64 (milliseconds). */\n"
                        +
                        "      int64 wrappedDateMillis = 23;\n" +
                        "\n" +
                        "      /** There is no native Instant type in protobuf so it is mapped to an int64 (seconds) + and int32 (nanoseconds). */\n"
                        +
                        "      int64 wrappedInstantSeconds = 24;\n" +
                        "\n" +
                        "      /** The nanoseconds of the Instant. */\n" +
                        "      int32 wrappedInstantNanos = 25;\n" +
                        "\n" +
                        "      /**\n" +
                        "       * This is used if the wrapped value is an enum.\n" +
                        "       */\n" +
                        "      int32 wrappedEnum = 18;\n" +
                        "\n" +
                        "      /**\n" +
                        "       * Stores the message bytes if the wrapped value is a message type.\n" +
                        "       */\n" +
                        "      bytes wrappedMessage = 17;\n" +
                        "   }\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Stores the fully qualified type name or numeric type id. This is not used for primitve types, only for message or\n"
                        +
                        "    * enum types.\n" +
                        "    */\n" +
                        "   oneof typeNameOrId {\n" +
                        "\n" +
                        "      /**\n" +
                        "       * Stores the fully qualified type name if the wrapped value is a message or an enum type.\n"
                        +
                        "       */\n" +
                        "      string wrappedDescriptorFullName = 16;\n" +
                        "\n" +
                        "      /**\n" +
                        "       * This is used as an alternative to wrappedDescriptorFullName if a unique id was assigned to the type with the\n"
                        +
                        "       * TypeId annotation. Values in the range 0..65535 are reserved for internal use by Protostream and other projects\n"
                        +
                        "       * from the Infinispan organisation.\n" +
                        "       */\n" +
                        "      uint32 wrappedDescriptorId = 19;\n" +
                        "   }\n" +
                        "}\n" +
                        "\n" +
                        "\n" +
                        "//todo [devuser] how do we handle arrays and collections?\n" +
                        "");
        ((Map) array[3]).put("infinispan.client.hotrod.marshaller", array[2]);
        ((Map) array[3]).put("infinispan.client.hotrod.protofile.org/infinispan/query/remote/client/query.proto",
                "/**********************************************************************************************************************\n"
                        +
                        " *                                  REMOTE QUERY RELATED PROTOBUF DEFINITIONS                                         *\n"
                        +
                        " *                                                                                                                    *\n"
                        +
                        " *         Allocated TypeId range is: [4400 .. 4599] (see org.infinispan.commons.marshall.ProtoStreamTypeIds)         *\n"
                        +
                        " *         Actually used range is: [4400 .. 4403]                                                                     *\n"
                        +
                        " *********************************************************************************************************************/\n"
                        +
                        "\n" +
                        "import \"org/infinispan/protostream/message-wrapping.proto\";\n" +
                        "\n" +
                        "package org.infinispan.query.remote.client;\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4400)\n" +
                        " */\n" +
                        "message QueryRequest {\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The query string, in Infinispan's query language aka Ickle (a JP-QL micro-subset with full-text enhancements).\n"
                        +
                        "    */\n" +
                        "   required string queryString = 1;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The number of matching results to skip before the first returned result.\n" +
                        "    */\n" +
                        "   optional int64 startOffset = 3;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Maximum number of matching results to return.\n" +
                        "    */\n" +
                        "   optional int32 maxResults = 4;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Multiple, optional, named parameters. Each name must occur only once.\n" +
                        "    */\n" +
                        "   repeated NamedParameter namedParameters = 5;\n" +
                        "\n" +
                        "   message NamedParameter {\n" +
                        "\n" +
                        "      /**\n" +
                        "       * Parameter unique name.\n" +
                        "       */\n" +
                        "      required string name = 1;\n" +
                        "\n" +
                        "      /**\n" +
                        "       * Parameter value.\n" +
                        "       */\n" +
                        "      required org.infinispan.protostream.WrappedMessage value = 2;\n" +
                        "   }\n" +
                        "\n" +
                        "   /**\n" +
                        "    * EXPERIMENTAL! DO NOT USE! This is the query mode (FETCH / BROADCAST), currently represented as string,\n"
                        +
                        "    * but it will be renamed / refactored into an enum, eventually with more possible values, one additional\n"
                        +
                        "    * possibility would be NON_INDEXED to force querying without using the index.\n" +
                        "    */\n" +
                        "   optional string indexedQueryMode = 6;\n" +
                        "}\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4401)\n" +
                        " */\n" +
                        "message QueryResponse {\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The number of returned results.\n" +
                        "    */\n" +
                        "   required int32 numResults = 1;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Indicates presence and size of projections.\n" +
                        "    *\n" +
                        "    *      0 - no projection\n" +
                        "    * 1 .. N - projection with N components\n" +
                        "    *    < 0 - illegal value\n" +
                        "    */\n" +
                        "   required int32 projectionSize = 2;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * The list of matching results. The size should be either numResults, if no projections are used, or numResults *\n"
                        +
                        "    * projectionSize otherwise. If projections are used, then each group of projectionSize consecutive elements\n"
                        +
                        "    * represent together a row from the result. We use this simple schema in order to avoid bi-dimensional arrays when\n"
                        +
                        "    * projections are present.\n" +
                        "    */\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage results = 3;\n" +
                        "\n" +
                        "   /**\n" +
                        "    * Total number of results that match the query. This is usually larger than numResults due to\n" +
                        "    * QueryRequest.startOffset and QueryRequest.maxResults.\n" +
                        "    */\n" +
                        "   required int64 totalResults = 4;\n" +
                        "}\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4402)\n" +
                        " */\n" +
                        "message FilterResult {\n" +
                        "\n" +
                        "   optional bytes instance = 1;\n" +
                        "\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage projection = 2;\n" +
                        "\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage sortProjection = 3;\n" +
                        "}\n" +
                        "\n" +
                        "/**\n" +
                        " * @TypeId(4403)\n" +
                        " */\n" +
                        "message ContinuousQueryResult {\n" +
                        "\n" +
                        "   enum ResultType {\n" +
                        "      LEAVING = 0;\n" +
                        "      JOINING = 1;\n" +
                        "      UPDATED = 2;\n" +
                        "   }\n" +
                        "\n" +
                        "   required ResultType resultType = 1;\n" +
                        "\n" +
                        "   required bytes key = 2;\n" +
                        "\n" +
                        "   /* Only present if resultType is JOINING or UPDATED and 'projection' field is missing */\n" +
                        "   optional bytes value = 3;\n" +
                        "\n" +
                        "   /* Only present if resultType is JOINING or UPDATED and 'value' field is missing */\n" +
                        "   repeated org.infinispan.protostream.WrappedMessage projection = 4;\n" +
                        "}\n");

        // At this point the map holds four entries: three schema texts and the marshaller. Each
        // schema key is "infinispan.client.hotrod.protofile." followed by a path, for example
        // "infinispan.client.hotrod.protofile.decision.proto". The path on the wrapping schema's
        // key, org/infinispan/protostream/message-wrapping.proto, is exactly the string that
        // query.proto names in its import line, so renaming one without the other leaves them out
        // of step. In protobuf the field numbers, not the names, are what appear on the wire, so
        // renumbering a field changes how already-stored data is decoded. array[4] is the same
        // Properties object, not a copy.
        array[4] = array[3];

        // The recorder is created only after the map is complete and is held in slot 0 just long
        // enough for the call below.
        array[0] = new InfinispanRecorder();
        // configureInfinispan receives the Properties through the array[4] alias with all four
        // entries in place. Its return value is stored under "proxykey421", so any task that wants
        // it must use that exact key string and must run after this one. If configureInfinispan
        // throws, putValue is never reached and the key stays unset.
        context.putValue("proxykey421", ((InfinispanRecorder) array[0]).configureInfinispan((Properties) array[4]));
    }
}
