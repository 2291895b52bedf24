/*
 * Exposes the RoutingContext of the current request as a request-scoped bean. get(ctx) asks the
 * active request context for this bean's instance. When that context holds none yet, it calls
 * create. create fetches the declaring CurrentVertxRequest bean through declaringProviderSupplier,
 * unwraps its client proxy and returns getCurrent().
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Request-scoped bean for the RoutingContext of CurrentVertxRequest.getCurrent(). */
public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean implements InjectableBean, Supplier {

    /**
     * Bean types used for type-safe resolution, so injection points of type RoutingContext or
     * Object can match this bean.
     */
    private final Set types = Set.of(RoutingContext.class, Object.class);
    private final Supplier declaringProviderSupplier;

    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "829d4c411ba464dc4404d780931853771c3a2740"; }
    public Object get() { return this; }

    public RoutingContext create(CreationalContext ctx) {
        // The cast requires the declaring bean's get to return a ClientProxy; any other object
        // throws ClassCastException. arc_contextualInstance() then yields the CurrentVertxRequest
        // behind the proxy, on which getCurrent() is called.
        ClientProxy proxy = (ClientProxy) getDeclaringBean().get(new CreationalContextImpl(null));
        return ((CurrentVertxRequest) proxy.arc_contextualInstance()).getCurrent();
    }

    public RoutingContext get(CreationalContext ctx) { return (RoutingContext) Arc.container().getActiveContext(RequestScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return RequestScoped.class; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return CurrentVertxRequest.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
