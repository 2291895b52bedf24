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
public class DecisionsApiV1_Bean implements InjectableBean, Supplier {

    
    private final java.util.Set types;
    private final java.util.Set stereotypes;
    private final Supplier injectProviderSupplier1;
    
    public DecisionsApiV1_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader cl= Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            
            java.util.HashSet typesBuilder = new java.util.HashSet();
            typesBuilder.add(Class.forName("org.kie.kogito.trusty.service.api.DecisionsApiV1", true, cl));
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
        return "c216b0c8861eea6756097b8ef9fa2bf3d23761b9";
    }
    
    @Override
    public Object get() {
        return this;
    }
    
    @Override
    public DecisionsApiV1 create(CreationalContext creationalContext) {
        try {
            DecisionsApiV1 instance= new org.kie.kogito.trusty.service.api.DecisionsApiV1();
            try {
                InjectableReferenceProvider rp = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
                CreationalContextImpl ctx = CreationalContextImpl.child(rp, creationalContext);
                instance.trustyService = (org.kie.kogito.trusty.service.TrustyService) rp.get(ctx);
            }  catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.kie.kogito.trusty.service.TrustyService org.kie.kogito.trusty.service.api.DecisionsApiV1.trustyService", e);
            }
            return instance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
        
    }
    
    @Override
    public DecisionsApiV1 get(CreationalContext creationalContext) {
        return (org.kie.kogito.trusty.service.api.DecisionsApiV1) Arc.container().getActiveContext(javax.inject.Singleton.class).get(this, new CreationalContextImpl(this));
    }
    
    @Override
    public java.lang.Class getScope() {
        return javax.inject.Singleton.class;
    }
    
    @Override
    public java.lang.Class getBeanClass() {
        return org.kie.kogito.trusty.service.api.DecisionsApiV1.class;
    }
    
    @Override
    public java.util.Set getTypes() {
        return types;
    }
    
    private static  <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    
}
