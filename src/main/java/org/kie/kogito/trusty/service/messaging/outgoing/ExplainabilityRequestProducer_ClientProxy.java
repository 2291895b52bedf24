/*
 * Stands in for ExplainabilityRequestProducer wherever it is injected. The real instance is
 * created in the bean's context on first use and shared by later calls. Until bean is set, calls
 * fall through to the superclass.
 */
package org.kie.kogito.trusty.service.messaging.outgoing;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import org.kie.kogito.explainability.api.ExplainabilityRequestDto;
import org.reactivestreams.Publisher;

/**
 * Client proxy for ExplainabilityRequestProducer; each call resolves the application-scoped
 * instance and forwards to it.
 */
@SuppressWarnings("all")
public class ExplainabilityRequestProducer_ClientProxy extends ExplainabilityRequestProducer implements ClientProxy {

  private final ExplainabilityRequestProducer_Bean bean;

  private final InjectableContext context;

  public ExplainabilityRequestProducer_ClientProxy(ExplainabilityRequestProducer_Bean bean) {
    this.bean = bean;
    // The context is looked up only once, for the bean's scope, when the proxy is built.
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private ExplainabilityRequestProducer arc$delegate() {
    // get(bean) returns the existing instance or null. Only when it returns null is an instance
    // created with a fresh creational context, so later calls reuse that instance.
    ExplainabilityRequestProducer result = (ExplainabilityRequestProducer) context.get(bean);
    if (result == null) {
      result = (ExplainabilityRequestProducer) context.get(bean, new CreationalContextImpl<>(bean));
    }
    return result;
  }

  @Override
  public Object arc_contextualInstance() {
    // Gives the runtime the real instance behind the proxy.
    return arc$delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public String toString() {
    // A null bean happens only while the superclass constructor runs.
    if (bean != null) {
      return arc$delegate().toString();
    }
    return super.toString();
  }

  @Override
  public Publisher getEventPublisher() {
    if (bean != null) {
      // Same guard as in toString. Forwarding makes callers reach the contextual instance's
      // processor rather than the one the proxy inherits.
      return arc$delegate().getEventPublisher();
    }
    return super.getEventPublisher();
  }

  @Override
  public void sendEvent(ExplainabilityRequestDto request) {
    if (bean != null) {
      arc$delegate().sendEvent(request);
      // The return keeps the call from also reaching the superclass.
      return;
    }
    super.sendEvent(request);
  }
}
