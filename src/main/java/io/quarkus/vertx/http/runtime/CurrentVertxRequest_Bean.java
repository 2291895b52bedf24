/*
 * Makes the request-scoped CurrentVertxRequest injectable through one client proxy held by the
 * bean. get returns that proxy whatever context is passed. Each method called on the proxy looks
 * up the current request's instance in the active RequestScoped context and forwards the call.
 * create builds the real instance and runs only when the current request has none yet.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.*;
import javax.enterprise.context.spi.CreationalContext;

/** Bean for the request-scoped CurrentVertxRequest; get() returns its client proxy. */
public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {

    private final Set types = Set.of(CurrentVertxRequest.class, Object.class);
    /**
     * The proxy is created once with the bean and shared by every injection point. It holds no
     * request state of its own.
     */
    private final ClientProxyImpl proxy = new ClientProxyImpl(this);

    public String getIdentifier() { return "9260aa608251c44230eeb9b234f605844a7622bf"; }
    public Object get() { return this; }
    public CurrentVertxRequest create(CreationalContext ctx) { return new CurrentVertxRequest(); }

    public CurrentVertxRequest get(CreationalContext ctx) { return proxy; }
    public Set getTypes() { return types; }
    public Class getScope() { return RequestScoped.class; }
    public Class getBeanClass() { return CurrentVertxRequest.class; }

    /** The client proxy of this bean. */
    static class ClientProxyImpl extends CurrentVertxRequest implements ClientProxy {

        private final CurrentVertxRequest_Bean bean;

        ClientProxyImpl(CurrentVertxRequest_Bean bean) {
            this.bean = bean;
        }

        // Looked up on every call: the request context is active only during a request.
        private CurrentVertxRequest arc$delegate() {
            InjectableContext context = Arc.container().getActiveContext(RequestScoped.class);
            // Outside a request there is no active context, so any call on the proxy, toString
            // included, throws ContextNotActiveException.
            if (context == null) {
                throw new ContextNotActiveException();
            }
            CurrentVertxRequest instance = (CurrentVertxRequest) context.get(bean);
            // The one-argument get returns null when this request has no instance yet, and only
            // then does the creating get call create. Example: the first setCurrent in a request
            // creates the instance, and a later getCurrent in that request reads the stored value
            // back.
            return instance != null ? instance : (CurrentVertxRequest) context.get(bean, new CreationalContextImpl(bean));
        }

        public Object arc_contextualInstance() { return arc$delegate(); }
        public InjectableBean arc_bean() { return bean; }
        public RoutingContext getCurrent() { return arc$delegate().getCurrent(); }
        /**
         * The value is written only into the current request's instance, so each request sees its
         * own RoutingContext.
         */
        public CurrentVertxRequest setCurrent(RoutingContext current) { return arc$delegate().setCurrent(current); }
        public String toString() { return arc$delegate().toString(); }
    }
}
