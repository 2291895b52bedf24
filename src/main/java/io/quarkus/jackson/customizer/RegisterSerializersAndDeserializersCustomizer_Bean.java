/*
 * Registers an ObjectMapperCustomizer as a singleton bean. The nested customizer adds three
 * Jackson modules to whatever mapper it is given. The bean's create makes a plain instance with
 * nothing injected. get defers to the active Singleton context, so every injection point shares
 * one customizer. priority() gives the value by which this customizer is ordered against others.
 */
package io.quarkus.jackson.customizer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import io.quarkus.arc.*;
import io.quarkus.arc.impl.*;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/** Singleton bean for the ObjectMapperCustomizer that the Quarkus build generates (no jar holds it). */
public class RegisterSerializersAndDeserializersCustomizer_Bean implements InjectableBean, Supplier {

    /**
     * Comparable<ObjectMapperCustomizer> is listed, so injection points of that parameterized type
     * can also resolve to this bean.
     */
    private final Set types = Set.of(RegisterSerializersAndDeserializersCustomizer.class, ObjectMapperCustomizer.class,
            new ParameterizedTypeImpl(Comparable.class, ObjectMapperCustomizer.class), Object.class);

    public String getIdentifier() { return "fa01c1511a5093e7091f7f1aaf486740f49a1ec2"; }
    public Object get() { return this; }
    public RegisterSerializersAndDeserializersCustomizer create(CreationalContext ctx) { return new RegisterSerializersAndDeserializersCustomizer(); }
    /**
     * The ctx argument is not used. The context creates the instance once with its own
     * CreationalContextImpl.
     */
    public RegisterSerializersAndDeserializersCustomizer get(CreationalContext ctx) { return (RegisterSerializersAndDeserializersCustomizer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this)); }
    public Set getTypes() { return types; }
    public Class getScope() { return Singleton.class; }
    public Class getBeanClass() { return RegisterSerializersAndDeserializersCustomizer.class; }

    /** The generated customizer; lowest priority, so that user customizers win. */
    public static class RegisterSerializersAndDeserializersCustomizer implements ObjectMapperCustomizer {

        public void customize(ObjectMapper objectMapper) {
            // JavaTimeModule handles java.time types, Jdk8Module handles Optional and related JDK
            // 8 types, and ParameterNamesModule lets constructors bind by parameter name. Each
            // call registers new module objects on the given mapper.
            objectMapper.registerModule(new JavaTimeModule());
            objectMapper.registerModule(new Jdk8Module());
            objectMapper.registerModule(new ParameterNamesModule());
        }

        public int priority() {
            // MINIMUM_PRIORITY is inherited from ObjectMapperCustomizer, so it changes if that
            // constant changes.
            return MINIMUM_PRIORITY;
        }
    }
}
