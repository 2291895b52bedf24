/*
 * Stands in for a TrustyStorageServiceImpl and forwards toString and both storage getters to the
 * instance held in the bean's scope context. The context is taken once at construction.
 * arc$delegate returns the existing instance or has the context create one, which runs the bean's
 * create. While bean is still null, as during the superclass constructor, the inherited methods
 * run instead.
 */
package org.kie.kogito.trusty.storage.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import org.kie.kogito.persistence.api.Storage;

@SuppressWarnings("all")
public class TrustyStorageServiceImpl_ClientProxy extends TrustyStorageServiceImpl implements ClientProxy {

  private final TrustyStorageServiceImpl_Bean bean;

  private final InjectableContext context;

  public TrustyStorageServiceImpl_ClientProxy(TrustyStorageServiceImpl_Bean bean) {
    this.bean = bean;
    this.context = Arc.container().getActiveContext(bean.getScope());

  }

  private TrustyStorageServiceImpl arc$delegate() {
    TrustyStorageServiceImpl_Bean bean = this.bean;
    InjectableContext _context = this.context;


    // A null result means no instance exists yet in this context. Only then is a creational
    // context built for the two-argument get.
    TrustyStorageServiceImpl result = (TrustyStorageServiceImpl) _context.get(bean);
    if (result == null) {
      CreationalContextImpl<TrustyStorageServiceImpl> creationalContext = new CreationalContextImpl<>(bean);
      result = _context.get(bean, creationalContext);
    }
    return result;
  }

  @Override
  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  @Override
  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public String toString() {
    if (bean != null) {
      TrustyStorageServiceImpl instance = arc$delegate();
      return instance.toString();
    }

    return super.toString();
  }

  @Override
  public Storage getDecisionsStorage() {
    // The delegate is looked up on every call, so the storage returned always comes from the
    // instance the context currently holds.
    if (bean != null) {
      TrustyStorageServiceImpl instance = arc$delegate();
      return instance.getDecisionsStorage();
    }

    return super.getDecisionsStorage();
  }

  @Override
  public Storage getModelStorage() {
    if (bean != null) {
      TrustyStorageServiceImpl instance = arc$delegate();
      return instance.getModelStorage();
    }

    return super.getModelStorage();
  }


}
