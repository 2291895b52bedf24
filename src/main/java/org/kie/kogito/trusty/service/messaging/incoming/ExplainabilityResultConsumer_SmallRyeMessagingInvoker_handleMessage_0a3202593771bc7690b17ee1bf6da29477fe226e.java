/*
 * Lets the messaging runtime call ExplainabilityResultConsumer.handleMessage on the bean instance
 * it was built with. It returns the CompletionStage that acknowledges the message.
 */
package org.kie.kogito.trusty.service.messaging.incoming;

import io.smallrye.reactive.messaging.Invoker;

import org.eclipse.microprofile.reactive.messaging.Message;

/** Invoker of ExplainabilityResultConsumer.handleMessage(Message). */
public class ExplainabilityResultConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e implements Invoker {

    private final Object beanInstance;

    public ExplainabilityResultConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e(Object beanInstance) {
        this.beanInstance = beanInstance;
    }

    public Object invoke(Object... args) {
        // Only args[0] is read. A bean of another type, or an argument that is not a Message,
        // fails with ClassCastException.
        return ((ExplainabilityResultConsumer) beanInstance).handleMessage((Message) args[0]);
    }
}
