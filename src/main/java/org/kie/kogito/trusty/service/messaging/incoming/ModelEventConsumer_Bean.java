package org.kie.kogito.trusty.service.messaging.incoming;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * JSR330 and @Produces factories descriptor.
 */
@javax.annotation.Generated("io.quarkus.arc.processor.BeanGenerator")
public class ModelEventConsumer_Bean implements InjectableBean, Supplier {

    
    private final java.util.Set types;
    private volatile ModelEventConsumer_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    
    private ModelEventConsumer_ClientProxy proxy() {
        ModelEventConsumer_ClientProxy v = proxy;
        if (v == null) {
            v = new ModelEventConsumer_ClientProxy(this);
            proxy = v;
        }
        return v;
    }
    
    public ModelEventConsumer_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl= Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            
            java.util.HashSet typesBuilder = new java.util.HashSet();
            typesBuilder.add(Class.forName("java.lang.Object", true, cl));
            typesBuilder.add(Class.forName("org.kie.kogito.trusty.service.messaging.incoming.ModelEventConsumer", true, cl));
            typesBuilder.add(new io.quarkus.arc.impl.ParameterizedTypeImpl(Class.forName("org.kie.kogito.trusty.service.messaging.BaseEventConsumer", true, cl), new java.lang.reflect.Type[]{Class.forName("org.kie.kogito.tracing.decision.event.model.ModelEvent", true, cl)}));
            this.types = java.util.Collections.unmodifiableSet(typesBuilder);
            
        } catch (Throwable t) {
            throw rethrow(t);
        }
        
    }
    
    @Override
    public String getIdentifier() {
        return "667a5f7cf14e7d8e47bcba67b643d48de12dd086";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    @Override
    public ModelEventConsumer create(CreationalContext creationalContext) {
        InjectableReferenceProvider rp = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        CreationalContextImpl ctx = CreationalContextImpl.child(rp, creationalContext);
        org.kie.kogito.trusty.service.TrustyService instance = (org.kie.kogito.trusty.service.TrustyService)rp.get(ctx);
        return new org.kie.kogito.trusty.service.messaging.incoming.ModelEventConsumer(instance);
    }
    
    @Override
    public ModelEventConsumer get(CreationalContext creationalContext) {
        return proxy();
    }
    
    @Override
    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }
    
    @Override
    public java.lang.Class getBeanClass() {
        return org.kie.kogito.trusty.service.messaging.incoming.ModelEventConsumer.class;
    }
    
    @Override
    public java.util.Set getTypes() {
        return types;
    }
    
    private static  <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    
}
