/*
 * Stands in for ProtostreamProducer wherever it is injected. Each overridden method fetches the
 * current contextual instance from the scope context captured at construction, creating it through
 * the bean if the context holds none, and forwards the call to it. Callers therefore share the
 * application-scoped instance without holding it directly.
 */
package org.kie.kogito.trusty.storage.infinispan;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

public class ProtostreamProducer_ClientProxy extends ProtostreamProducer implements ClientProxy {

    private final ProtostreamProducer_Bean bean;
    private final InjectableContext context;

    public ProtostreamProducer_ClientProxy(ProtostreamProducer_Bean bean) {
        this.bean = bean;
        // The context is looked up once, so it must already be active when the proxy is built, the
        // first time ProtostreamProducer_Bean.get is called.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * context.get(bean) returns the existing instance or null. Only on null is a new creational
     * context made, and context.get(bean, ctx) then calls ProtostreamProducer_Bean.create to build
     * and store the instance.
     */
    private ProtostreamProducer arc$delegate() {
        ProtostreamProducer_Bean bean = this.bean;
        InjectableContext context = this.context;
        Object instance = context.get(bean);
        if (instance == null) {
            CreationalContextImpl<?> creationalContext = new CreationalContextImpl<>(bean);
            instance = context.get(bean, creationalContext);
        }
        return (ProtostreamProducer) instance;
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public org.infinispan.protostream.MessageMarshaller decisionOutcomeModelMarshaller() {
        // The bean field is null while the ProtostreamProducer constructor runs, before this
        // constructor assigns it, or if null was passed in. In that case the inherited
        // implementation runs on the proxy object itself.
        if (bean != null) {
            return arc$delegate().decisionOutcomeModelMarshaller();
        }
        return super.decisionOutcomeModelMarshaller();
    }

    public org.infinispan.protostream.MessageMarshaller decisionModelMarshaller() {
        if (bean != null) {
            return arc$delegate().decisionModelMarshaller();
        }
        return super.decisionModelMarshaller();
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public org.infinispan.protostream.MessageMarshaller messageExceptionFieldModelMarshaller() {
        if (bean != null) {
            return arc$delegate().messageExceptionFieldModelMarshaller();
        }
        return super.messageExceptionFieldModelMarshaller();
    }

    public org.infinispan.protostream.FileDescriptorSource kogitoTypesDescriptor() throws java.io.IOException {
        if (bean != null) {
            return arc$delegate().kogitoTypesDescriptor();
        }
        return super.kogitoTypesDescriptor();
    }

    public org.infinispan.protostream.MessageMarshaller messageModelMarshaller() {
        if (bean != null) {
            return arc$delegate().messageModelMarshaller();
        }
        return super.messageModelMarshaller();
    }

    public org.infinispan.protostream.MessageMarshaller typedValueModelMarshaller() {
        if (bean != null) {
            return arc$delegate().typedValueModelMarshaller();
        }
        return super.typedValueModelMarshaller();
    }

}
