/*
 * Publishes the Router returned by RouterProducer.produceRouter() as an application-scoped bean.
 * get(ctx) goes through the active ApplicationScoped context, so create runs only when that
 * context holds no Router yet. create looks up the declaring RouterProducer bean through
 * declaringProviderSupplier and calls its producer method.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.Router;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/** Application-scoped bean for the Router of RouterProducer.produceRouter(). */
public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean implements InjectableBean, Supplier {

    /**
     * The Router is also resolvable as Handler<HttpServerRequest>. That type is built with
     * ParameterizedTypeImpl because a generic type has no class literal.
     */
    private final Set types = Set.of(Router.class, new ParameterizedTypeImpl(Handler.class, HttpServerRequest.class), Object.class);
    private final Supplier declaringProviderSupplier;

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    public String getIdentifier() { return "2f4cbcc73234827699a8552d22b09a89e86fc75b"; }
    public Object get() { return this; }
    public Router create(CreationalContext ctx) { return ((RouterProducer) getDeclaringBean().get(new CreationalContextImpl(null))).produceRouter(); }
    /**
     * The passed ctx is not used: the context gets a new CreationalContextImpl owned by this bean
     * and stores whatever create returns.
     */
    public Router get(CreationalContext ctx) { return (Router) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return ApplicationScoped.class; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return RouterProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
}
