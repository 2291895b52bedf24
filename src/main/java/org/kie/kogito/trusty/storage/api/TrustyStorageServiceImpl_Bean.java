/*
 * Describes the application-scoped TrustyStorageServiceImpl to the container and builds it with
 * its StorageService dependency filled in. The supplier given at construction yields the provider
 * for that dependency. create asks that provider for a reference under a child creational context
 * and assigns it to the field. Reference requests return a lazily built client proxy, which
 * obtains the real instance from the scope context and so reaches create.
 */
package org.kie.kogito.trusty.storage.api;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.kie.kogito.persistence.api.StorageService;

@SuppressWarnings("all")
public class TrustyStorageServiceImpl_Bean implements InjectableBean, Supplier {

  private final Set types;
  private volatile TrustyStorageServiceImpl_ClientProxy proxy;
  private final Supplier injectProviderSupplier;

  private TrustyStorageServiceImpl_ClientProxy proxy() {
    if (proxy == null) {
      proxy = new TrustyStorageServiceImpl_ClientProxy(this);
    }
    return proxy;
  }

  public TrustyStorageServiceImpl_Bean(Supplier injectProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
	  // Only the supplier is stored here. The provider itself is fetched from it on each create
	  // call.
	  this.injectProviderSupplier = injectProviderSupplier;
	  Set set = new HashSet();
	  set.add(Class.forName("org.kie.kogito.trusty.storage.api.TrustyStorageServiceImpl", true, cl));
	  set.add(Class.forName("org.kie.kogito.trusty.storage.api.TrustyStorageService", true, cl));
	  set.add(Class.forName("java.lang.Object", true, cl));
	  types = Collections.unmodifiableSet(set);
	}
    catch(Throwable t) {
	  throw rethrow(t);
    }
  }
  @Override
  public String getIdentifier() {
    return "7a10f128bd313ec57d3fb2abb17054463d346bb5";
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public TrustyStorageServiceImpl create(CreationalContext context) {

    TrustyStorageServiceImpl instance = new TrustyStorageServiceImpl();
    try {
      InjectableReferenceProvider reference = (InjectableReferenceProvider) injectProviderSupplier.get();
      // The child context ties any dependent object made for the StorageService to this instance's
      // creational context, so it is tracked together with the instance.
      CreationalContextImpl childCtx = CreationalContextImpl.child(reference, context);
      instance.storageService = (StorageService) reference.get(childCtx);
    } catch (RuntimeException e) {
      throw new RuntimeException("Error injecting org.kie.kogito.persistence.api.StorageService org.kie.kogito.trusty.storage.api.TrustyStorageServiceImpl.storageService", e);
    }
    return instance;
  }

  @Override
  public TrustyStorageServiceImpl get(CreationalContext context) {
	// Hands out the shared proxy. The real instance comes from create, reached through the scope
	// context.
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
    return TrustyStorageServiceImpl.class;
  }


   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
      throw (T)t;
   }
}
