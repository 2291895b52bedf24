/*
 * Stands in for TrustyServiceImpl wherever the bean is injected: each overridden business method,
 * and toString, looks up the current instance in the context captured at construction and forwards
 * the call with its arguments unchanged. arc$delegate returns the instance already held by that
 * context, or asks the context to create one under a new creational context. When bean is null,
 * every method falls back to the inherited implementation instead.
 */
package org.kie.kogito.trusty.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.time.OffsetDateTime;
import java.util.List;

import org.kie.kogito.trusty.storage.api.model.Decision;
import org.kie.kogito.trusty.storage.api.model.ExplainabilityResult;

@SuppressWarnings("unchecked")
public class TrustyServiceImpl_ClientProxy extends TrustyServiceImpl implements ClientProxy {

    private final TrustyServiceImpl_Bean bean;
    private final InjectableContext context;

    public TrustyServiceImpl_ClientProxy(TrustyServiceImpl_Bean bean) {
        this.bean = bean;
        // The context is fetched once, for the scope the bean reports (application), and reused on
        // every forwarded call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private TrustyServiceImpl arc$delegate() {
        TrustyServiceImpl_Bean bean = this.bean;
        InjectableContext context = this.context;
        // Trying the lookup without a creational context first avoids allocating one when the
        // instance already exists; the second call lets the context build it through the bean's
        // create.
        Object object = context.get(bean);
        if (object == null) {
            CreationalContextImpl creationalContext = new CreationalContextImpl<TrustyServiceImpl>(bean);
            object = context.get(bean, creationalContext);
        }
        TrustyServiceImpl trustyServiceImpl = (TrustyServiceImpl)object;
        return trustyServiceImpl;
    }

    @Override
    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public String getModelById(String modelId) {
        // bean is still null while the superclass constructor runs, before this constructor
        // assigns it, so calls made during that phase run the inherited code.
        if (this.bean != null) {
            return this.arc$delegate().getModelById(modelId);
        }
        return super.getModelById(modelId);
    }

    @Override
    public void storeDecision(String executionId, Decision decision) {
        if (this.bean != null) {
            this.arc$delegate().storeDecision(executionId, decision);
        } else {
            super.storeDecision(executionId, decision);
        }
    }

    @Override
    public void storeModel(String groupId, String artifactId, String version, String name, String namespace, String definition) {
        if (this.bean != null) {
            this.arc$delegate().storeModel(groupId, artifactId, version, name, namespace, definition);
        } else {
            super.storeModel(groupId, artifactId, version, name, namespace, definition);
        }
    }

    @Override
    public void processDecision(String executionId, Decision decision) {
        if (this.bean != null) {
            this.arc$delegate().processDecision(executionId, decision);
        } else {
            super.processDecision(executionId, decision);
        }
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public List getExecutionHeaders(OffsetDateTime from, OffsetDateTime to, int limit, int offset, String prefix) {
        if (this.bean != null) {
            return this.arc$delegate().getExecutionHeaders(from, to, limit, offset, prefix);
        }
        return super.getExecutionHeaders(from, to, limit, offset, prefix);
    }

    @Override
    public void storeExplainability(String executionId, ExplainabilityResult explainabilityResult) {
        if (this.bean != null) {
            this.arc$delegate().storeExplainability(executionId, explainabilityResult);
        } else {
            super.storeExplainability(executionId, explainabilityResult);
        }
    }

    @Override
    public void updateDecision(String executionId, Decision decision) {
        if (this.bean != null) {
            this.arc$delegate().updateDecision(executionId, decision);
        } else {
            super.updateDecision(executionId, decision);
        }
    }

    @Override
    public Decision getDecisionById(String executionId) {
        if (this.bean != null) {
            return this.arc$delegate().getDecisionById(executionId);
        }
        return super.getDecisionById(executionId);
    }

}
