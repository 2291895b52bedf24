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

/**
 * Proxy that sends every call to the instance held in the active application context.
 */
@SuppressWarnings("unchecked")
public class TrustyServiceImpl_ClientProxy extends TrustyServiceImpl implements ClientProxy {

    private final TrustyServiceImpl_Bean bean;
    private final InjectableContext context;

    public TrustyServiceImpl_ClientProxy(TrustyServiceImpl_Bean bean) {
        this.bean = bean;
        // The context is captured once at construction, so the scope must already be active when
        // the proxy is built.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * Asks the context for the existing instance and creates one only when it has none yet.
     */
    private TrustyServiceImpl arc$delegate() {
        TrustyServiceImpl_Bean bean = this.bean;
        InjectableContext context = this.context;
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
    public String getModelById(String string) {
        // The bean is null only while the superclass constructor runs during proxy creation; those
        // calls go to the proxy's own inherited state.
        if (this.bean != null) {
            return this.arc$delegate().getModelById(string);
        }
        return super.getModelById(string);
    }

    @Override
    public void storeDecision(String string, Decision decision) {
        if (this.bean != null) {
            this.arc$delegate().storeDecision(string, decision);
        } else {
            super.storeDecision(string, decision);
        }
    }

    @Override
    public void storeModel(String string, String string2, String string3, String string4, String string5, String string6) {
        if (this.bean != null) {
            this.arc$delegate().storeModel(string, string2, string3, string4, string5, string6);
        } else {
            super.storeModel(string, string2, string3, string4, string5, string6);
        }
    }

    @Override
    public void processDecision(String string, Decision decision) {
        if (this.bean != null) {
            this.arc$delegate().processDecision(string, decision);
        } else {
            super.processDecision(string, decision);
        }
    }

    /**
     * toString is delegated too, so it describes the real instance and not the proxy.
     */
    @Override
    public String toString() {
        if (this.bean != null) {
            return this.arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public List getExecutionHeaders(OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2, int n, int n2, String string) {
        if (this.bean != null) {
            return this.arc$delegate().getExecutionHeaders(offsetDateTime, offsetDateTime2, n, n2, string);
        }
        return super.getExecutionHeaders(offsetDateTime, offsetDateTime2, n, n2, string);
    }

    @Override
    public void storeExplainability(String string, ExplainabilityResult explainabilityResult) {
        if (this.bean != null) {
            this.arc$delegate().storeExplainability(string, explainabilityResult);
        } else {
            super.storeExplainability(string, explainabilityResult);
        }
    }

    @Override
    public void updateDecision(String string, Decision decision) {
        if (this.bean != null) {
            this.arc$delegate().updateDecision(string, decision);
        } else {
            super.updateDecision(string, decision);
        }
    }

    @Override
    public Decision getDecisionById(String string) {
        if (this.bean != null) {
            return this.arc$delegate().getDecisionById(string);
        }
        return super.getDecisionById(string);
    }

}
