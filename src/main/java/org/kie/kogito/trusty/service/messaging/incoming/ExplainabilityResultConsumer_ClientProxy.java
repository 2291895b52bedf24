package org.kie.kogito.trusty.service.messaging.incoming;

import com.fasterxml.jackson.core.type.TypeReference;

import io.cloudevents.v1.CloudEventImpl;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Optional;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.reactive.messaging.Message;

/**
 * Client proxy representing the @ApplicationScoped bean.
 */
@javax.annotation.Generated("io.quarkus.arc.processor.BeanGenerator")
public class ExplainabilityResultConsumer_ClientProxy extends org.kie.kogito.trusty.service.messaging.incoming.ExplainabilityResultConsumer implements ClientProxy {

    
    private final ExplainabilityResultConsumer_Bean bean;
    private final io.quarkus.arc.InjectableContext context;
    
    public ExplainabilityResultConsumer_ClientProxy(ExplainabilityResultConsumer_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
        
    }
    
    private ExplainabilityResultConsumer arc$delegate() {
        ExplainabilityResultConsumer_Bean bean = this.bean;
        InjectableContext context = this.context;
        ExplainabilityResultConsumer instance = (org.kie.kogito.trusty.service.messaging.incoming.ExplainabilityResultConsumer)context.get(bean);
        if (instance == null) {
            Object creationalContext = new CreationalContextImpl(bean);
            instance = (org.kie.kogito.trusty.service.messaging.incoming.ExplainabilityResultConsumer) context.get(bean, (CreationalContext)creationalContext);
        }
        return instance;
    }
    
    public Object arc_contextualInstance() {
        return arc$delegate();
    }
    
    public InjectableBean arc_bean() {
        return bean;
    }
    
    @Override
    public Optional decodeCloudEvent(String payload) {
        if (bean != null) {
            ExplainabilityResultConsumer instance = this.arc$delegate();
            return (Optional) io.quarkus.arc.impl.Reflections.invokeMethod(org.kie.kogito.trusty.service.messaging.BaseEventConsumer.class, "decodeCloudEvent", new Class[]{String.class}, instance, new Object[]{payload});
        } else {
            return super.decodeCloudEvent(payload);
        }
    }
    
    @Override
    public String toString() {
        if (bean != null) {
            ExplainabilityResultConsumer instance = this.arc$delegate();
            return instance.toString();
        } else {
            return super.toString();
        }
    }
    
    @Override
    public TypeReference getCloudEventType() {
        if (bean != null) {
            ExplainabilityResultConsumer instance = this.arc$delegate();
            return instance.getCloudEventType();
        } else {
            return super.getCloudEventType();
        }
    }
    
    @Override
    public CompletionStage handleMessage(Message message) {
        if (bean != null) {
            ExplainabilityResultConsumer instance = this.arc$delegate();
            return instance.handleMessage(message);
        } else {
            return super.handleMessage(message);
        }
    }
    
    @Override
    public void handleCloudEvent(CloudEventImpl cloudEventImpl) {
        if (bean != null) {
            ExplainabilityResultConsumer instance = this.arc$delegate();
            instance.handleCloudEvent(cloudEventImpl);
        } else {
            super.handleCloudEvent(cloudEventImpl);
        }
    }
    
}
