/*
 * Builds the container's full set of components, meaning bean objects and observer objects plus
 * two empty collections, and returns them as one Components value. getComponents fills one shared
 * map from identifier to bean object in three steps. It then builds observers from beans read back
 * out of that map. Each bean with dependencies receives them as Supplier references, fetched by
 * key right before its constructor runs, so the map is the state every helper shares. The call
 * order is fixed by which keys each step reads: a key read before its put yields null.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean;
import io.quarkus.infinispan.client.runtime.InfinispanClientRuntimeConfig_3c78b7960eb7159134022e01060fec0d51580129_Synthetic_Bean;
import io.quarkus.jackson.ObjectMapperProducer_Bean;
import io.quarkus.jackson.ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_a41e84eb561a7ef6e6a9dc4dd24b6a5910ca2e7f_Bean;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_6c35d3711ebba9d08b6c8e00b1efff20d3c04de0;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.reactive.messaging.MediatorFactory_Bean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Bean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Bean;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.extension.MediatorManager_Bean;
import io.smallrye.reactive.messaging.impl.ConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.impl.InternalChannelRegistry_Bean;
import io.smallrye.reactive.messaging.impl.LegacyConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.kie.kogito.persistence.api.factory.Producer_Bean;
import org.kie.kogito.persistence.api.factory.Producer_ProducerMethod_cacheService_90520a5692ba766bb34ce638a1fdc46e3e55067d_Bean;
import org.kie.kogito.persistence.infinispan.InfinispanHealthCheckProducer_Bean;
import org.kie.kogito.persistence.infinispan.InfinispanHealthCheckProducer_ProducerMethod_infinispanHealthCheck_c8651072b28000c254c589367fd17cf24b586679_Bean;
import org.kie.kogito.persistence.infinispan.cache.InfinispanCacheManager_Bean;
import org.kie.kogito.persistence.infinispan.cache.InfinispanCacheShutdownObserver_Bean;
import org.kie.kogito.persistence.infinispan.cache.InfinispanCacheShutdownObserver_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6;
import org.kie.kogito.persistence.infinispan.cache.JsonDataFormatMarshaller_Bean;
import org.kie.kogito.trusty.service.TrustyServiceImpl_Bean;
import org.kie.kogito.trusty.service.api.DecisionsApiV1_Bean;
import org.kie.kogito.trusty.service.api.ExecutionsApiV1_Bean;
import org.kie.kogito.trusty.service.messaging.incoming.ExplainabilityResultConsumer_Bean;
import org.kie.kogito.trusty.service.messaging.incoming.ModelEventConsumer_Bean;
import org.kie.kogito.trusty.service.messaging.incoming.TraceEventConsumer_Bean;
import org.kie.kogito.trusty.service.messaging.outgoing.ExplainabilityRequestProducer_Bean;
import org.kie.kogito.trusty.storage.api.TrustyStorageServiceImpl_Bean;
import org.kie.kogito.trusty.storage.infinispan.ProtostreamProducer_Bean;
import org.kie.kogito.trusty.storage.infinispan.ProtostreamProducer_ProducerMethod_decisionModelMarshaller_5ef96f841e46f979c56394b1807a3869e65f19d0_Bean;
import org.kie.kogito.trusty.storage.infinispan.ProtostreamProducer_ProducerMethod_decisionOutcomeModelMarshaller_e7aed80e0d842f92c6ac1702cafa8db626f12550_Bean;
import org.kie.kogito.trusty.storage.infinispan.ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean;
import org.kie.kogito.trusty.storage.infinispan.ProtostreamProducer_ProducerMethod_messageExceptionFieldModelMarshaller_7f02265329bf0d22354eb2f46931a5d48d1867e0_Bean;
import org.kie.kogito.trusty.storage.infinispan.ProtostreamProducer_ProducerMethod_messageModelMarshaller_1718c263961556bb5dc3906d44f1c9f030ae0ceb_Bean;
import org.kie.kogito.trusty.storage.infinispan.ProtostreamProducer_ProducerMethod_typedValueModelMarshaller_2e63bc35ec8efec536de3d7e658f979b972405d5_Bean;

/**
 * Has no fields, so each call to getComponents builds a new map, new bean objects and new observer
 * objects; two calls never share instances.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {

        // Beans are keyed by identifier; dependencies are looked up by the identifier of an earlier registered bean.
        Map beans = new HashMap<>();
        // Must run first, because addBeans2, addBeans3 and addObservers1 all read keys that only
        // this step stores, such as the execution holder, the Vert.x producer and the Protostream
        // producer; run later, those gets would return null.
        addBeans1(beans);
        // Reads only keys stored by addBeans1 or by its own earlier puts, never anything from
        // addBeans3. It must still precede addObservers1, which reads four keys that only this
        // step stores: the cache shutdown observer, the Kafka connector, the worker pool registry
        // and the messaging lifecycle bean.
        addBeans2(beans);
        // Reads only keys from addBeans1 and from its own earlier puts, and no later step reads
        // any key it stores, so its beans matter here only as members of the returned collection.
        addBeans3(beans);

        // Filled only after all three bean steps, so every bean an observer wraps is already in
        // the map; the ArrayList keeps observers in the order of the add calls.
        List observers = new ArrayList<>();
        addObservers1(beans, observers);

        // Handed to Components with no entries.
        List resourceReferenceProviders = new ArrayList<>();

        // Also handed over with no entries; like the bean map it is a raw type.
        Map interceptorBindings = new HashMap<>();

        // beans.values() is a view of the HashMap, so the beans come out in hash order, not the
        // order they were put, and the identifier keys are not passed on.
        return new Components(beans.values(), observers, resourceReferenceProviders, interceptorBindings);
    }

    /**
     * The first thirteen puts take no arguments. After them, each dependent is built from gets of
     * keys stored above it in this same method. Because the map and every Supplier are raw types,
     * swapping two constructor arguments still compiles, so argument order must be checked by hand
     * against each constructor. Example chain: ConfigProducer_Bean feeds the string config
     * property bean, which feeds Producer_Bean, which feeds the cacheService bean, which feeds
     * TrustyStorageServiceImpl_Bean at the end of this method.
     */
    private void addBeans1(Map beans) {
        beans.put("40d44274565feb5cea0ada14d7f39af6f9b2ce69",
                new ExecutionHolder_Bean());
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf",
                new CurrentVertxRequest_Bean());
        beans.put("080bb5baab42603955814a9135712b6176d3f167",
                new InternalChannelRegistry_Bean());
        beans.put("6fce68014b4cb0159b82c328e2a63d79e9cd2d1b",
                new InfinispanHealthCheckProducer_Bean());
        beans.put("771dd850e3b041adfff74dbb60e0493a0cf8ffc1",
                new MediatorFactory_Bean());
        beans.put("dd788bcb4692a49be2ad46b327666c79b58296cb",
                new KafkaRuntimeConfigProducer_Bean());
        // The synthetic Vert.x bean is stored here, before VertxProducer_Bean, which receives it a
        // few steps below; its key is read nowhere else in this file.
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
                new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        beans.put("7f01717766ad602cbb8025e03fed6aba9823b38b",
                new ObjectMapperProducer_Bean());
        beans.put("3146e790b4f75560dd131f6e3d4658b58da8ab6f",
                new ExplainabilityRequestProducer_Bean());
        beans.put("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe",
                new CommandLineArgumentsProducer_Bean());
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71",
                new SmallRyeContextPropagationProvider_Bean());
        beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a",
                new RouterProducer_Bean());
        beans.put("a5ec63b43a056cc5264e57cf162bcec6e637ca31",
                new InfinispanClientProducer_Bean());
        // Both gets return the same ExecutionHolder_Bean object, since nothing replaces the key
        // between them; QuarkusWorkerPoolRegistry_Bean thus receives one supplier in both of its
        // parameters.
        Supplier executionHolderBean = (Supplier) beans
                .get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        Supplier executionHolderBean_1 = (Supplier) beans
                .get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        beans.put("fe0001539eb129185d635db01a0b8cbb568da961",
                new QuarkusWorkerPoolRegistry_Bean(
                        executionHolderBean, executionHolderBean_1));
        // Takes no arguments, but it must stay above the three config-property producer-method
        // beans and the getConfig bean in addBeans2, all of which read its key.
        beans.put("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd",
                new ConfigProducer_Bean());
        Supplier vertxBean = (Supplier) beans
                .get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        // Each Vert.x producer-method bean reads this key: the mutiny, axle and rx beans below,
        // and the event-bus beans in addBeans2 and addBeans3. The undeploy observer in
        // addObservers1 also reads it.
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516",
                new VertxProducer_Bean(vertxBean));
        Supplier infinispanClientProducerBean = (Supplier) beans
                .get("a5ec63b43a056cc5264e57cf162bcec6e637ca31");
        // The remoteCacheManager bean's key is read again by InfinispanCacheManager_Bean in
        // addBeans2 and by the getRemoteCache bean in addBeans3, both of which would get null if
        // this put moved after them.
        beans.put("1950de3d8a205813fd6d90a09c0d6558d2fec062",
                new InfinispanClientProducer_ProducerMethod_remoteCacheManager_b4943dc6282b3982ac4ff16d7d4370041f920ead_Bean(
                        infinispanClientProducerBean));
        Supplier vertxProducerBean = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        beans.put("67c1921637ee5ab42ba19ddba3dc4552e364fc58",
                new VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean(
                        vertxProducerBean));
        Supplier objectMapperProducerBean = (Supplier) beans
                .get("7f01717766ad602cbb8025e03fed6aba9823b38b");
        beans.put("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2",
                new ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean(
                        objectMapperProducerBean));
        // Three separate gets of the ConfigProducer key follow, one per producer-method bean; each
        // yields the same ConfigProducer_Bean object.
        Supplier configProducerBean = (Supplier) beans
                .get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",
                new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
                        configProducerBean));
        Supplier configProducerBean_1 = (Supplier) beans
                .get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
                new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(
                        configProducerBean_1));
        Supplier configProducerBean_2 = (Supplier) beans
                .get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
                new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
                        configProducerBean_2));
        // The string config property bean is shared widely. Besides Producer_Bean here, addBeans2
        // passes it to InfinispanCacheManager_Bean, twice to SmallRyeHealthReporter_Bean and once
        // to InfinispanCacheShutdownObserver_Bean.
        Supplier stringConfigPropertyBean = (Supplier) beans
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans.put("f0e9075f98af1c9d9bd59b9d2f4b26b3ce912629",
                new Producer_Bean(
                        stringConfigPropertyBean));
        Supplier producerBean = (Supplier) beans
                .get("f0e9075f98af1c9d9bd59b9d2f4b26b3ce912629");
        // The cacheService bean is the only input of TrustyStorageServiceImpl_Bean at the end of
        // this method, and addBeans2 also passes it to the cache shutdown observer bean.
        beans.put("eab98353764b4b03793a371060db159754cd38fb",
                new Producer_ProducerMethod_cacheService_90520a5692ba766bb34ce638a1fdc46e3e55067d_Bean(
                        producerBean));
        Supplier vertxProducerBean_1 = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        beans.put("f5636e69730a4156a966ff6b97f765e13cfc1c11",
                new VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean(
                        vertxProducerBean_1));
        Supplier vertxProducerBean_2 = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        beans.put("8ff68af9d07eb55bfb490d00f3aa9ec5a671584a",
                new VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean(
                        vertxProducerBean_2));
        // The objectMapper producer-method bean feeds JsonDataFormatMarshaller_Bean and
        // ProtostreamProducer_Bean here, and QuarkusObjectMapperContextResolver_Bean in addBeans2;
        // all three read the same key.
        Supplier objectMapperBean = (Supplier) beans
                .get("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2");
        beans.put("a85a66b2fd7956be36edef0219627251181a1ae0",
                new JsonDataFormatMarshaller_Bean(
                        objectMapperBean));
        Supplier objectMapperBean_1 = (Supplier) beans
                .get("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2");
        // ProtostreamProducer_Bean's key is read once for each marshaller and descriptor
        // producer-method bean: five times in addBeans2 and once in addBeans3.
        beans.put("c316c18c00dca7e8aa34dc9f804468b82d179ec8",
                new ProtostreamProducer_Bean(
                        objectMapperBean_1));
        // Five suppliers are gathered before MediatorManager_Bean is put. The integer value bean
        // is read twice and passed in two positions.
        Supplier internalChannelRegistryBean = (Supplier) beans
                .get("080bb5baab42603955814a9135712b6176d3f167");
        Supplier integerValueBean = (Supplier) beans
                .get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Supplier integerValueBean_1 = (Supplier) beans
                .get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Supplier mediatorFactoryBean = (Supplier) beans
                .get("771dd850e3b041adfff74dbb60e0493a0cf8ffc1");
        // This is QuarkusWorkerPoolRegistry_Bean, not the WorkerPoolRegistry_Bean that addBeans2
        // stores under another key; mixing up the two keys here would wire a different registry
        // into MediatorManager_Bean.
        Supplier workerPoolRegistryBean = (Supplier) beans
                .get("fe0001539eb129185d635db01a0b8cbb568da961");
        beans.put("3abace86d335bb8eea8c05697f522a66419111dc",
                new MediatorManager_Bean(internalChannelRegistryBean,
                        integerValueBean, integerValueBean_1, mediatorFactoryBean,
                        workerPoolRegistryBean));
        // TrustyStorageServiceImpl_Bean closes the Config to Producer to cacheService chain.
        // addBeans2 reads its key first thing, which is one reason addBeans2 must run after this
        // method.
        Supplier cacheServiceBean = (Supplier) beans
                .get("eab98353764b4b03793a371060db159754cd38fb");
        beans.put("7a10f128bd313ec57d3fb2abb17054463d346bb5",
                new TrustyStorageServiceImpl_Bean(cacheServiceBean));
    }

    /**
     * Opens with TrustyServiceImpl_Bean, whose three suppliers all come from addBeans1, then
     * builds the beans that depend on it. The rest stores the Infinispan cache manager, health
     * reporter, messaging connectors, lifecycle beans and producer-method beans whose declaring
     * producer beans addBeans1 already stored.
     */
    private void addBeans2(Map beans) {
        Supplier explainabilityRequestProducerBean = (Supplier) beans
                .get("3146e790b4f75560dd131f6e3d4658b58da8ab6f");
        Supplier booleanConfigPropertyBean = (Supplier) beans
                .get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Supplier trustyStorageServiceBean = (Supplier) beans
                .get("7a10f128bd313ec57d3fb2abb17054463d346bb5");
        // Five later puts in this method read this key: the trace event and explainability result
        // consumers, the decisions and executions APIs, and the model event consumer. The put must
        // therefore stay above all five.
        beans.put("f274a20a084d198cc971b56b3525d802cb3517da",
                new TrustyServiceImpl_Bean(explainabilityRequestProducerBean,
                        booleanConfigPropertyBean, trustyStorageServiceBean));
        Supplier stringConfigPropertyBean = (Supplier) beans
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Supplier remoteCacheManagerBean = (Supplier) beans
                .get("1950de3d8a205813fd6d90a09c0d6558d2fec062");
        Supplier jsonDataFormatMarshallerBean = (Supplier) beans
                .get("a85a66b2fd7956be36edef0219627251181a1ae0");
        // Receives the string config property, the remoteCacheManager bean and the JSON
        // marshaller; all three keys were stored in addBeans1.
        beans.put("96250cdfbf9ce960f637635dcfb17f309abfb085",
                new InfinispanCacheManager_Bean(
                        stringConfigPropertyBean, remoteCacheManagerBean,
                        jsonDataFormatMarshallerBean));
        // Two gets of the same key give SmallRyeHealthReporter_Bean one string config supplier in
        // both parameters.
        Supplier stringConfigPropertyBean_1 = (Supplier) beans
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Supplier stringConfigPropertyBean_2 = (Supplier) beans
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe",
                new SmallRyeHealthReporter_Bean(stringConfigPropertyBean_1,
                        stringConfigPropertyBean_2));
        Supplier cacheServiceBean = (Supplier) beans
                .get("eab98353764b4b03793a371060db159754cd38fb");
        Supplier stringConfigPropertyBean_3 = (Supplier) beans
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // Its key is read by addObservers1 to build the stop observer, so this put has to happen
        // before that method runs.
        beans.put("9a772276b4405b5d01cefe93a79f2026f4c5dc00",
                new InfinispanCacheShutdownObserver_Bean(
                        cacheServiceBean, stringConfigPropertyBean_3));
        // KafkaConnector_Bean and WorkerPoolRegistry_Bean each take the ExecutionHolder_Bean from
        // addBeans1, and each is later wrapped by its own terminate observer.
        Supplier executionHolderBean = (Supplier) beans
                .get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        beans.put("53f374eae6e2c033d021966616f471dcfde19f88",
                new KafkaConnector_Bean(executionHolderBean));
        Supplier executionHolderBean_1 = (Supplier) beans
                .get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        beans.put("553819a81c2730b27bddeb9aa61c841e75cdccd1",
                new WorkerPoolRegistry_Bean(executionHolderBean_1));
        Supplier trustyServiceBean = (Supplier) beans
                .get("f274a20a084d198cc971b56b3525d802cb3517da");
        beans.put("902d897def9720a9c886c5a348209f8794f5b620",
                new TraceEventConsumer_Bean(trustyServiceBean));
        Supplier trustyServiceBean_1 = (Supplier) beans
                .get("f274a20a084d198cc971b56b3525d802cb3517da");
        beans.put("d010aa7d723f33415cf42bd578476d437d380919",
                new ExplainabilityResultConsumer_Bean(
                        trustyServiceBean_1));
        // Takes no arguments, so its place in this method has no effect on wiring; the same holds
        // for LifecycleEventRunner_Bean and both channel factory beans below.
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2",
                new RegisterSerializersAndDeserializersCustomizer_Bean());
        Supplier trustyServiceBean_2 = (Supplier) beans
                .get("f274a20a084d198cc971b56b3525d802cb3517da");
        beans.put("c216b0c8861eea6756097b8ef9fa2bf3d23761b9",
                new DecisionsApiV1_Bean(trustyServiceBean_2));
        Supplier trustyServiceBean_3 = (Supplier) beans
                .get("f274a20a084d198cc971b56b3525d802cb3517da");
        beans.put("e2da43adb119f040a9c2e41936c7811970f91cf6",
                new ExecutionsApiV1_Bean(trustyServiceBean_3));
        Supplier trustyServiceBean_4 = (Supplier) beans
                .get("f274a20a084d198cc971b56b3525d802cb3517da");
        beans.put("667a5f7cf14e7d8e47bcba67b643d48de12dd086",
                new ModelEventConsumer_Bean(
                        trustyServiceBean_4));
        beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02",
                new LifecycleEventRunner_Bean());
        Supplier objectMapperBean = (Supplier) beans
                .get("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2");
        beans.put("cbba353b3c7a0af2446e2b6ef595047923f869bd",
                new QuarkusObjectMapperContextResolver_Bean(
                        objectMapperBean));
        beans.put("46755e4d44a5b0843cd33f11fa154d3a612768c5",
                new ConfiguredChannelFactory_Bean());
        Supplier mediatorManagerBean = (Supplier) beans
                .get("3abace86d335bb8eea8c05697f522a66419111dc");
        // MediatorManager_Bean comes from addBeans1; this lifecycle bean's key is later read to
        // build the onApplicationStart observer.
        beans.put("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9",
                new SmallRyeReactiveMessagingLifecycle_Bean(
                        mediatorManagerBean));
        beans.put("51cd441efb5f4dfe04ccd2c639bfdb02cd1a43bc",
                new LegacyConfiguredChannelFactory_Bean());
        Supplier kafkaRuntimeConfigProducerBean = (Supplier) beans
                .get("dd788bcb4692a49be2ad46b327666c79b58296cb");
        beans.put("7b1162b3ccfd5185f9db5e9e5bd2401482a0f18d",
                new KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_a41e84eb561a7ef6e6a9dc4dd24b6a5910ca2e7f_Bean(
                        kafkaRuntimeConfigProducerBean));
        // Event-bus producer-method beans take the Vert.x producer bean plus the matching Vert.x
        // variant bean. Here that is the mutiny one stored in addBeans1; rx and axle follow the
        // same pattern in addBeans3.
        Supplier vertxProducerBean = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier mutinyVertxBean = (Supplier) beans
                .get("67c1921637ee5ab42ba19ddba3dc4552e364fc58");
        beans.put("10f2575aaf9feaed9befd21496022a99c743946b",
                new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
                        vertxProducerBean,
                        mutinyVertxBean));
        // Each of the protostream marshaller beans does its own get of this key, and all of them
        // receive the same ProtostreamProducer_Bean object.
        Supplier protostreamProducerBean = (Supplier) beans
                .get("c316c18c00dca7e8aa34dc9f804468b82d179ec8");
        beans.put("9f2252d8f5b40490e98ecd30262d3e2fcc2ec55c",
                new ProtostreamProducer_ProducerMethod_typedValueModelMarshaller_2e63bc35ec8efec536de3d7e658f979b972405d5_Bean(
                        protostreamProducerBean));
        Supplier commandLineArgumentsProducerBean = (Supplier) beans
                .get("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe");
        beans.put("f447fdf257d3038385b5feaae4eab95076bb7b59",
                new CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(
                        commandLineArgumentsProducerBean));
        Supplier protostreamProducerBean_1 = (Supplier) beans
                .get("c316c18c00dca7e8aa34dc9f804468b82d179ec8");
        beans.put("1c1586c18fc9cd85f422271ae5647969243d8a26",
                new ProtostreamProducer_ProducerMethod_messageExceptionFieldModelMarshaller_7f02265329bf0d22354eb2f46931a5d48d1867e0_Bean(
                        protostreamProducerBean_1));
        Supplier protostreamProducerBean_2 = (Supplier) beans
                .get("c316c18c00dca7e8aa34dc9f804468b82d179ec8");
        beans.put("54ece886425180d173eefdf17cc5dc29066aea05",
                new ProtostreamProducer_ProducerMethod_decisionModelMarshaller_5ef96f841e46f979c56394b1807a3869e65f19d0_Bean(
                        protostreamProducerBean_2));
        Supplier vertxProducerBean_1 = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        beans.put("b95c9ed47c3d20c15152ded5b080534610a9fd5a",
                new VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean(
                        vertxProducerBean_1));
        // Like the three config-property beans in addBeans1, the getConfig bean depends on
        // ConfigProducer_Bean alone.
        Supplier configProducerBean = (Supplier) beans
                .get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        beans.put("4689fc41fd78e6d0859b96f56865a75ccd1dde11",
                new ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean(
                        configProducerBean));
        Supplier infinispanClientProducerBean = (Supplier) beans
                .get("a5ec63b43a056cc5264e57cf162bcec6e637ca31");
        beans.put("81270fdde8ed668840875518e83b930bb4ae444d",
                new InfinispanClientProducer_ProducerMethod_counterManager_31a27680e5b6871f69b3c550ef48c7b1e043d62a_Bean(
                        infinispanClientProducerBean));
        Supplier contextPropagationProviderBean = (Supplier) beans
                .get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        beans.put("c68043203f6f169116904dabfcc66b80f3499570",
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_562122ea5bb91387a9df923da028ed6a0e60b61c_Bean(
                        contextPropagationProviderBean));
        Supplier protostreamProducerBean_3 = (Supplier) beans
                .get("c316c18c00dca7e8aa34dc9f804468b82d179ec8");
        beans.put("3fc82fd98690b92584b8c6c196747b474f1509f5",
                new ProtostreamProducer_ProducerMethod_messageModelMarshaller_1718c263961556bb5dc3906d44f1c9f030ae0ceb_Bean(
                        protostreamProducerBean_3));
        Supplier protostreamProducerBean_4 = (Supplier) beans
                .get("c316c18c00dca7e8aa34dc9f804468b82d179ec8");
        beans.put("6870e9e497dd5ded5db6dbd4d09e9e4c75ef52fa",
                new ProtostreamProducer_ProducerMethod_decisionOutcomeModelMarshaller_e7aed80e0d842f92c6ac1702cafa8db626f12550_Bean(
                        protostreamProducerBean_4));
        // The getCurrent producer-method bean depends only on CurrentVertxRequest_Bean, which is
        // one of the argument-free beans stored first in addBeans1.
        Supplier currentVertxRequestBean = (Supplier) beans
                .get("9260aa608251c44230eeb9b234f605844a7622bf");
        beans.put("829d4c411ba464dc4404d780931853771c3a2740",
                new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
                        currentVertxRequestBean));
    }

    /**
     * Builds the remaining producer-method beans from keys stored in addBeans1, then four beans
     * without arguments. No step after this reads any key it stores.
     */
    private void addBeans3(Map beans) {
        Supplier vertxProducerBean = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        // Pairs the rx Vert.x bean from addBeans1 with the Vert.x producer, as the mutiny
        // event-bus bean does in addBeans2.
        Supplier rxVertxBean = (Supplier) beans
                .get("8ff68af9d07eb55bfb490d00f3aa9ec5a671584a");
        beans.put("2eddcd9cdca607d5b60f12ba657bbe9cb9252059",
                new VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean(
                        vertxProducerBean,
                        rxVertxBean));
        Supplier routerProducerBean = (Supplier) beans
                .get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
        beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b",
                new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(
                        routerProducerBean));
        Supplier protostreamProducerBean = (Supplier) beans
                .get("c316c18c00dca7e8aa34dc9f804468b82d179ec8");
        beans.put("54589e2b6c3b5027ff44a1ad7a96d8b33e9b4f66",
                new ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean(
                        protostreamProducerBean));
        Supplier contextPropagationProviderBean = (Supplier) beans
                .get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        beans.put("c74a566b09736edafd5cbb5060595bbaf5c46769",
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllManagedExecutor_53559dd24f340399a1363a39b515a7c24c4b8c87_Bean(
                        contextPropagationProviderBean));
        Supplier infinispanClientProducerBean = (Supplier) beans
                .get("a5ec63b43a056cc5264e57cf162bcec6e637ca31");
        Supplier remoteCacheManagerBean = (Supplier) beans
                .get("1950de3d8a205813fd6d90a09c0d6558d2fec062");
        // Needs both the Infinispan client producer and the remoteCacheManager bean, so both keys
        // from addBeans1 are read first and passed in that order.
        beans.put("21a8d69b0ebfdcc9545faa7ec8ba38f82b98ef1b",
                new InfinispanClientProducer_ProducerMethod_getRemoteCache_bb623773b911aceb82d147299cbc08fda5d8c50e_Bean(
                        infinispanClientProducerBean,
                        remoteCacheManagerBean));
        // Same pattern again, this time with the axle Vert.x bean stored in addBeans1.
        Supplier vertxProducerBean_1 = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier axleVertxBean = (Supplier) beans
                .get("f5636e69730a4156a966ff6b97f765e13cfc1c11");
        beans.put("c7faeb8315341d07043744c0aecc568677ecad64",
                new VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean(
                        vertxProducerBean_1,
                        axleVertxBean));
        Supplier infinispanHealthCheckProducerBean = (Supplier) beans
                .get("6fce68014b4cb0159b82c328e2a63d79e9cd2d1b");
        beans.put("de843dabe6549aff3f404927d9ff9e61f829d88d",
                new InfinispanHealthCheckProducer_ProducerMethod_infinispanHealthCheck_c8651072b28000c254c589367fd17cf24b586679_Bean(
                        infinispanHealthCheckProducerBean));
        // These four puts take no arguments and their keys are read nowhere in this file, so they
        // only add to the returned collection.
        beans.put("3c78b7960eb7159134022e01060fec0d51580129",
                new InfinispanClientRuntimeConfig_3c78b7960eb7159134022e01060fec0d51580129_Synthetic_Bean());
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
                new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
                new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def",
                new ActivateRequestContextInterceptor_Bean());
    }

    /**
     * Builds seven observers, each from suppliers read out of the bean map, and appends them to
     * the list. Only the Vert.x undeploy observer takes two suppliers; every other one takes the
     * single bean whose method it wraps.
     */
    private void addObservers1(Map beans, List observers) {
        // This key is stored in addBeans2; if this method ran before it, the get would return null
        // and the observer would wrap null.
        Supplier infinispanCacheShutdownObserverBean = (Supplier) beans
                .get("9a772276b4405b5d01cefe93a79f2026f4c5dc00");
        observers.add(new InfinispanCacheShutdownObserver_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6(
                infinispanCacheShutdownObserverBean));
        // QuarkusWorkerPoolRegistry_Bean and the plain WorkerPoolRegistry_Bean further down each
        // get their own terminate observer under their own keys.
        Supplier quarkusWorkerPoolRegistryBean = (Supplier) beans
                .get("fe0001539eb129185d635db01a0b8cbb568da961");
        observers.add(new QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                quarkusWorkerPoolRegistryBean));
        Supplier kafkaConnectorBean = (Supplier) beans
                .get("53f374eae6e2c033d021966616f471dcfde19f88");
        observers.add(new KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                kafkaConnectorBean));
        // Same two suppliers as the mutiny event-bus bean in addBeans2: the Vert.x producer and
        // the mutiny Vert.x bean.
        Supplier vertxProducerBean = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier mutinyVertxBean = (Supplier) beans
                .get("67c1921637ee5ab42ba19ddba3dc4552e364fc58");
        observers.add(new VertxProducer_Observer_undeployVerticles_6c35d3711ebba9d08b6c8e00b1efff20d3c04de0(
                vertxProducerBean,
                mutinyVertxBean));
        Supplier workerPoolRegistryBean = (Supplier) beans
                .get("553819a81c2730b27bddeb9aa61c841e75cdccd1");
        observers.add(new WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                workerPoolRegistryBean));
        // The ExecutionHolder_Bean wrapped here is the same object passed to
        // QuarkusWorkerPoolRegistry_Bean, KafkaConnector_Bean and WorkerPoolRegistry_Bean.
        Supplier executionHolderBean = (Supplier) beans
                .get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        observers.add(new ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                executionHolderBean));
        // The lifecycle bean comes from addBeans2 and carries MediatorManager_Bean from addBeans1,
        // so this observer depends on both earlier steps.
        Supplier smallRyeReactiveMessagingLifecycleBean = (Supplier) beans
                .get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9");
        observers.add(new SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70(
                smallRyeReactiveMessagingLifecycleBean));
    }

}
