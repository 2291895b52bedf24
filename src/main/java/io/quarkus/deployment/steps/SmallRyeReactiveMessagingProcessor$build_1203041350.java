/*
 * Registers four reactive messaging mediators at startup: three subscribers that each take a whole
 * Message from one incoming channel, and one publisher that streams payloads to an outgoing
 * channel. Each mediator is a QuarkusMediatorConfiguration filled in through setters. Its
 * parameter types, return type and invoker class are loaded by name through the thread's context
 * class loader. The four configurations are gathered in a list in a fixed order and passed to
 * SmallRyeReactiveMessagingRecorder.registerMediators, together with the bean container taken from
 * the startup context. Every intermediate value is held in a shared Object array of slots, indexed
 * by position.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build_1203041350 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Fifteen slots match indices 0 to 14, and deploy_0 writes every one of them; a shorter
        // array would fail with ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[15]);
    }

    /**
     * Callers must pass an array of at least 15 elements. Each slot is written before it is read,
     * so any earlier contents are ignored.
     */
    public void deploy_0(StartupContext context, Object[] slots) {
        // The try covers every step because Class.forName throws the checked
        // ClassNotFoundException, and Enum.valueOf throws IllegalArgumentException for an unknown
        // constant name. Either one aborts the whole registration before registerMediators is
        // reached.
        try {

            // This list collects the four mediator configurations; it is filled only after all
            // four have been built.
            slots[13] = new java.util.ArrayList();
            // First mediator: a subscriber on the incoming channel "kogito-tracing-decision" whose
            // handleMessage takes a Message, produces nothing, returns a CompletionStage and uses
            // manual acknowledgment.
            slots[2] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            // The one-element parameter type array holds the Message class, matching the MESSAGE
            // consumption set below. Calling forName with initialize set to true also runs that
            // class's static initializers.
            slots[1] = new java.lang.Class[1];
            ((java.lang.Class[])slots[1])[0] = java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).getIncoming().add("kogito-tracing-decision");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setShape(Shape.valueOf("SUBSCRIBER"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setParameterTypes((java.lang.Class[])slots[1]);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setMethodName("handleMessage");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setUseBuilderTypes(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setBlocking(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setInvokerClass((java.lang.Class) java.lang.Class.forName("org.kie.kogito.trusty.service.messaging.incoming.TraceEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setBlockingExecutionOrdered(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setBeanId("902d897def9720a9c886c5a348209f8794f5b620");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[2]).setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            // Slot 3 refers to the same configuration object as slot 2, so the object added to the
            // list is the one configured above.
            slots[3] = slots[2];
            // Second mediator: same settings as the first, but subscribed to
            // "trusty-explainability-result" and invoked through its own invoker class and bean
            // id.
            slots[5] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            // Each mediator gets a fresh parameter array, so no two configurations share one Class
            // array.
            slots[4] = new java.lang.Class[1];
            ((java.lang.Class[])slots[4])[0] = java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).getIncoming().add("trusty-explainability-result");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setShape(Shape.valueOf("SUBSCRIBER"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setParameterTypes((java.lang.Class[])slots[4]);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setMethodName("handleMessage");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setUseBuilderTypes(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setBlocking(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setInvokerClass((java.lang.Class) java.lang.Class.forName("org.kie.kogito.trusty.service.messaging.incoming.ExplainabilityResultConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setBlockingExecutionOrdered(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setBeanId("d010aa7d723f33415cf42bd578476d437d380919");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[5]).setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            // Slot 6 holds the reference to the second configuration that is later added to the
            // list.
            slots[6] = slots[5];
            // Third mediator: the same shape as the first two, subscribed to
            // "kogito-tracing-model".
            slots[8] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            // Again a separate one-element array holding Message.
            slots[7] = new java.lang.Class[1];
            ((java.lang.Class[])slots[7])[0] = java.lang.Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).getIncoming().add("kogito-tracing-model");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setShape(Shape.valueOf("SUBSCRIBER"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setParameterTypes((java.lang.Class[])slots[7]);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setMethodName("handleMessage");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setUseBuilderTypes(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setBlocking(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setInvokerClass((java.lang.Class) java.lang.Class.forName("org.kie.kogito.trusty.service.messaging.incoming.ModelEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e", true, Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setBlockingExecutionOrdered(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setBeanId("667a5f7cf14e7d8e47bcba67b643d48de12dd086");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setReturnType(java.lang.Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[8]).setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            // Slot 9 keeps the third configuration for the list.
            slots[9] = slots[8];
            // Fourth mediator: a publisher with no incoming channel that sends to
            // "trusty-explainability-request". Its getEventPublisher takes no arguments and
            // returns a Publisher whose items are payloads (STREAM_OF_PAYLOAD). Acknowledgment
            // here is POST_PROCESSING rather than MANUAL.
            slots[11] = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            // The parameter type array is empty because the publisher method is called with no
            // arguments, which agrees with Consumption NONE below.
            slots[10] = new java.lang.Class[0];
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setOutgoing("trusty-explainability-request");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setShape(Shape.valueOf("PUBLISHER"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setParameterTypes((java.lang.Class[])slots[10]);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setProduction(MediatorConfiguration.Production.valueOf("STREAM_OF_PAYLOAD"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setMethodName("getEventPublisher");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setConsumption(MediatorConfiguration.Consumption.valueOf("NONE"));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setUseBuilderTypes(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setBlocking(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setInvokerClass((java.lang.Class) java.lang.Class.forName("org.kie.kogito.trusty.service.messaging.outgoing.ExplainabilityRequestProducer_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e", true, Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setBlockingExecutionOrdered(false);
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setBeanId("3146e790b4f75560dd131f6e3d4658b58da8ab6f");
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setReturnType(java.lang.Class.forName("org.reactivestreams.Publisher", true, Thread.currentThread().getContextClassLoader()));
            ((io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration)slots[11]).setAcknowledgment(Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            // Slot 12 keeps the publisher configuration for the list.
            slots[12] = slots[11];
            ((java.util.Collection<io.smallrye.reactive.messaging.MediatorConfiguration>)slots[13]).add((io.smallrye.reactive.messaging.MediatorConfiguration)slots[3]);
            ((java.util.Collection<io.smallrye.reactive.messaging.MediatorConfiguration>)slots[13]).add((io.smallrye.reactive.messaging.MediatorConfiguration)slots[6]);
            ((java.util.Collection<io.smallrye.reactive.messaging.MediatorConfiguration>)slots[13]).add((io.smallrye.reactive.messaging.MediatorConfiguration)slots[9]);
            ((java.util.Collection<io.smallrye.reactive.messaging.MediatorConfiguration>)slots[13]).add((io.smallrye.reactive.messaging.MediatorConfiguration)slots[12]);
            // Insertion order is decision, explainability result, model, then explainability
            // request. Slot 14 refers to that same list, which is handed to the recorder.
            slots[14] = slots[13];
            // The recorder is created only after the list is complete, so registerMediators
            // receives all four entries. The bean container is read from the startup context under
            // "proxykey428". The List cast is unchecked but holds, since every element is a
            // QuarkusMediatorConfiguration.
            slots[0] = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
            ((io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder)slots[0]).registerMediators((java.util.List<io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration>)slots[14], (io.quarkus.arc.runtime.BeanContainer)context.getValue("proxykey428"));
        } catch (Throwable t) {
            // sneakyThrow has a RuntimeException return type only so that this line can use throw.
            // The call itself throws t unchanged, so callers see the original exception, checked
            // or not, without deploy_0 declaring it.
            throw sneakyThrow(t);
        }

    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is erased to Throwable, so this cast performs no runtime check and never fails. At the
        // call site T is inferred as RuntimeException, which is why the caller needs no throws
        // clause.
        throw (T) t;
    }

}
