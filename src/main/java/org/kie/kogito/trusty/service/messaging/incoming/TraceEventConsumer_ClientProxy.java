/*
 * Stands in for a TraceEventConsumer and forwards each call to the instance held by the scope
 * context of its bean. The context is looked up once at construction. Every forwarding method then
 * asks arc$delegate for the instance, which reuses an existing one or has the context create one.
 * While bean is still null, as during the superclass constructor, the methods run the inherited
 * code instead.
 */
package org.kie.kogito.trusty.service.messaging.incoming;

import com.fasterxml.jackson.core.type.TypeReference;

import io.cloudevents.v1.CloudEventImpl;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;

import java.util.Optional;
import java.util.concurrent.CompletionStage;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.trusty.service.messaging.BaseEventConsumer;

@SuppressWarnings("all")
public class TraceEventConsumer_ClientProxy extends TraceEventConsumer implements ClientProxy {

  private final TraceEventConsumer_Bean bean;

  private final InjectableContext context;

  public TraceEventConsumer_ClientProxy(TraceEventConsumer_Bean bean) {
    this.bean = bean;
    // The active context for the bean's scope is taken once here and reused by every later lookup,
    // rather than being looked up on each call.
    this.context = Arc.container().getActiveContext(bean.getScope());

  }

  private TraceEventConsumer arc$delegate() {
    TraceEventConsumer_Bean bean = this.bean;
    InjectableContext _context = this.context;


    // The one-argument get returns the existing instance or null. Only when it is null is a
    // creational context built, and the two-argument get then creates an instance if none is
    // present yet.
    TraceEventConsumer result = (TraceEventConsumer) _context.get(bean);
    if (result == null) {
      CreationalContextImpl<TraceEventConsumer> creationalContext = new CreationalContextImpl<>(bean);
      result = _context.get(bean, creationalContext);
    }
    return result;
  }

  @Override
  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public Optional decodeCloudEvent(String payload) {
    // bean is still null while the superclass constructor runs, because this constructor has not
    // assigned it yet. Calls made at that point use the inherited implementation instead of a
    // delegate.
    if (bean != null) {
      TraceEventConsumer instance = arc$delegate();
      // The delegate's method is called reflectively through its BaseEventConsumer declaration,
      // with the payload as its only argument.
      return (Optional) Reflections.invokeMethod(BaseEventConsumer.class, "decodeCloudEvent", new Class[]{String.class}, instance, new Object[]{payload});
    }

    return super.decodeCloudEvent(payload);
  }

  @Override
  public String toString() {
    if (bean != null) {
      TraceEventConsumer instance = arc$delegate();
      return instance.toString();
    }

    return super.toString();
  }

  @Override
  public TypeReference getCloudEventType() {
    if (bean != null) {
      TraceEventConsumer instance = arc$delegate();
      return instance.getCloudEventType();
    }

    return super.getCloudEventType();
  }

  @Override
  public CompletionStage handleMessage(Message message) {
    if (bean != null) {
      TraceEventConsumer instance = arc$delegate();
      return instance.handleMessage(message);
    }

    return super.handleMessage(message);
  }

  @Override
  public void handleCloudEvent(CloudEventImpl cloudEventImpl) {
    if (bean != null) {
      TraceEventConsumer instance = arc$delegate();
      instance.handleCloudEvent(cloudEventImpl);
      return;
    }

    super.handleCloudEvent(cloudEventImpl);
  }


}
