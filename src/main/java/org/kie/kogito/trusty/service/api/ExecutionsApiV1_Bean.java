package org.kie.kogito.trusty.service.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * JSR330 and @Produces factories descriptor.
 */
@javax.annotation.Generated("io.quarkus.arc.processor.BeanGenerator")
public class ExecutionsApiV1_Bean implements InjectableBean, Supplier {

    
    private final java.util.Set types;
    private final java.util.Set stereotypes;
    private final Supplier injectProviderSupplier1;
    
    public ExecutionsApiV1_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl= Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            
            java.util.HashSet typesBuilder = new java.util.HashSet();
            typesBuilder.add(Class.forName("org.kie.kogito.trusty.service.api.ExecutionsApiV1", true, cl));
            typesBuilder.add(Class.forName("java.lang.Object", true, cl));
            this.types = java.util.Collections.unmodifiableSet(typesBuilder);
            
            java.util.HashSet stereotypesBuilder = new java.util.HashSet();
            stereotypesBuilder.add(javax.ws.rs.Path.class);
            this.stereotypes = java.util.Collections.unmodifiableSet(stereotypesBuilder);
            
        } catch (Throwable t) {
            throw rethrow(t);
        }
        
    }
    
    @Override
    public Set getStereotypes() {
        return stereotypes;
    }
    
    @Override
    public String getIdentifier() {
        return "e2da43adb119f040a9c2e41936c7811970f91cf6";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    @Override
    public ExecutionsApiV1 create(CreationalContext creationalContext) {
        try {
            ExecutionsApiV1 instance= new org.kie.kogito.trusty.service.api.ExecutionsApiV1();
            try {
                InjectableReferenceProvider rp = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
                CreationalContextImpl ctx = CreationalContextImpl.child(rp, creationalContext);
                instance.executionService = (org.kie.kogito.trusty.service.TrustyService) rp.get(ctx);
            }  catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.kie.kogito.trusty.service.TrustyService org.kie.kogito.trusty.service.api.ExecutionsApiV1.executionService", e);
            }
            return instance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
        
    }
    
    @Override
    public ExecutionsApiV1 get(CreationalContext creationalContext) {
        return (org.kie.kogito.trusty.service.api.ExecutionsApiV1) Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl(this));
    }
    
    @Override
    public java.lang.Class getScope() {
        return javax.inject.Singleton.class;
    }
    
    @Override
    public java.lang.Class getBeanClass() {
        return org.kie.kogito.trusty.service.api.ExecutionsApiV1.class;
    }
    
    @Override
    public java.util.Set getTypes() {
        return types;
    }
    
    private static  <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    
}
