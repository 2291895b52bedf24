/*
 * Lets the messaging runtime obtain the outgoing publisher from an ExplainabilityRequestProducer
 * instance it was built with.
 */
package org.kie.kogito.trusty.service.messaging.outgoing;

import io.smallrye.reactive.messaging.Invoker;

/** Invoker of ExplainabilityRequestProducer.getEventPublisher(). */
public class ExplainabilityRequestProducer_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e implements Invoker {

    private final Object beanInstance;

    public ExplainabilityRequestProducer_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e(Object beanInstance) {
        this.beanInstance = beanInstance;
    }

    public Object invoke(Object... args) {
        // The arguments are ignored; a bean of another type fails with ClassCastException.
        return ((ExplainabilityRequestProducer) beanInstance).getEventPublisher();
    }
}
