/*
 * Stands in for ExecutionHolder wherever it is injected. Each overridden method fetches the
 * current contextual instance from the application context, which creates it on demand, and
 * forwards the call to it. The context itself is looked up once, when the proxy is built.
 */
package io.smallrye.reactive.messaging.connectors;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.mutiny.core.Vertx;

/** Client proxy for ExecutionHolder: each call goes to the contextual instance. */
public class ExecutionHolder_ClientProxy extends ExecutionHolder implements ClientProxy {

    private final ExecutionHolder_Bean bean;
    private final InjectableContext context;

    public ExecutionHolder_ClientProxy(ExecutionHolder_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private ExecutionHolder arc$delegate() {
        // Looks up an existing instance first. Only when none exists does the call with a new
        // creational context make the context build one through the bean's create.
        ExecutionHolder result = (ExecutionHolder) context.get(bean);
        if (result == null) {
            result = (ExecutionHolder) context.get(bean, new CreationalContextImpl<>(bean));
        }
        return result;
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * bean is null only while ExecutionHolder's own constructor runs, before this constructor
     * assigns it; in that window the superclass method runs on the proxy itself instead of
     * delegating.
     */
    public Vertx vertx() {
        return bean != null ? arc$delegate().vertx() : super.vertx();
    }

    public void terminate(Object event) {
        if (bean != null) {
            arc$delegate().terminate(event);
            return;
        }
        super.terminate(event);
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
