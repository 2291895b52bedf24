/*
 * Exposes the ObjectMapper returned by ObjectMapperProducer.objectMapper as a singleton producer
 * bean that reports itself as a default bean. The constructor builds one provider for the method's
 * Instance<ObjectMapperCustomizer> parameter. create resolves that Instance, gets the producer
 * object from the declaring bean and calls objectMapper with the customizers. get hands creation
 * to the active Singleton context, which calls create on first use and returns the stored mapper
 * afterwards.
 */
package io.quarkus.jackson;

import com.fasterxml.jackson.core.*;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;

import java.io.Serializable;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.*;
import javax.inject.Singleton;

/** Singleton default bean for the ObjectMapper of ObjectMapperProducer.objectMapper(customizers). */
public class ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean implements InjectableBean, Supplier {

    /**
     * These bean types decide which injection points can resolve to this mapper. A request for
     * ObjectCodec or TreeCodec matches as well as one for ObjectMapper.
     */
    private final Set types = Set.of(ObjectMapper.class, ObjectCodec.class, TreeCodec.class, Versioned.class, Serializable.class, Object.class);
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;

    public ObjectMapperProducer_ProducerMethod_objectMapper_459fe91b5c1eca7cfa0ed8c9ae691addf2041978_Bean(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        // The provider is bound to parameter index 0 of objectMapper(Instance) with the Default
        // qualifier. Each create therefore receives an Instance over the ObjectMapperCustomizer
        // beans that carry that qualifier.
        this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, ObjectMapperCustomizer.class),
                Set.of(Default.Literal.INSTANCE), this, Set.of(), Reflections.findMethod(ObjectMapperProducer.class, "objectMapper", Instance.class), 0));
    }

    public String getIdentifier() { return "f88ee0f3147467fb5d6ddd8743b8232795b4dbb2"; }
    public Object get() { return this; }

    public ObjectMapper create(CreationalContext ctx) {
        InjectableReferenceProvider rp = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The child context attaches the Instance and anything it creates to ctx, so they are
        // tracked with the mapper being built.
        Instance customizers = (Instance) rp.get(CreationalContextImpl.child(rp, ctx));
        return ((ObjectMapperProducer) getDeclaringBean().get(new CreationalContextImpl(null))).objectMapper(customizers);
    }

    /**
     * The ctx argument is ignored. The fresh CreationalContextImpl(this) is used only when the
     * Singleton context has to call create.
     */
    public ObjectMapper get(CreationalContext ctx) { return (ObjectMapper) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public InjectableBean getDeclaringBean() { return (InjectableBean) declaringProviderSupplier.get(); }
    public Class getBeanClass() { return ObjectMapperProducer.class; }
    public Kind getKind() { return Kind.PRODUCER_METHOD; }
    public boolean isDefaultBean() { return true; }
}
