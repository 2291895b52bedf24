/*
 * Describes the application-scoped ExplainabilityRequestProducer to the container: its bean types,
 * scope and class, and how to build a plain instance. A caller asking for a reference gets a
 * lazily built client proxy kept in a field. That proxy obtains the real instance from the scope
 * context, and the context calls create to make it.
 */
package org.kie.kogito.trusty.service.messaging.outgoing;

import io.quarkus.arc.InjectableBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings("all")
public class ExplainabilityRequestProducer_Bean implements InjectableBean, Supplier {

  private final Set types;
  private volatile ExplainabilityRequestProducer_ClientProxy proxy;

  private ExplainabilityRequestProducer_ClientProxy proxy() {
    if (proxy == null) {
      proxy = new ExplainabilityRequestProducer_ClientProxy(this);
    }
    return proxy;
  }

  public ExplainabilityRequestProducer_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
	  Set set = new HashSet();
	  // The classes are loaded and initialised through the thread's context class loader. Any
	  // failure, checked exceptions included, is rethrown unchanged by rethrow.
	  set.add(Class.forName("org.kie.kogito.trusty.service.messaging.outgoing.ExplainabilityRequestProducer", true, cl));
	  set.add(Class.forName("java.lang.Object", true, cl));
	  types = Collections.unmodifiableSet(set);
	}
    catch(Throwable t) {
	  throw rethrow(t);
    }
  }
  @Override
  public String getIdentifier() {
    return "3146e790b4f75560dd131f6e3d4658b58da8ab6f";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ExplainabilityRequestProducer create(CreationalContext context) {

    ExplainabilityRequestProducer instance = new ExplainabilityRequestProducer();
    return instance;
  }

  @Override
  public ExplainabilityRequestProducer get(CreationalContext context) {
	// Returns the proxy held in the field rather than a new instance, so lookups share that
	// forwarding object.
	return proxy();
  }


  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return ExplainabilityRequestProducer.class;
  }


   /**
    * The unchecked cast to T lets a checked Throwable escape without being declared. The
    * RuntimeException return type only lets callers write throw rethrow(t), so the compiler sees
    * the block end there.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
      throw (T)t;
   }
}
