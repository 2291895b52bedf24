/*
 * Stands in for InfinispanCacheManager wherever it is injected. It keeps the bean and the context
 * active for the bean's scope. Each overridden method fetches the real instance through
 * arc$delegate() and forwards the call to it.
 */
package org.kie.kogito.persistence.infinispan.cache;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;

import org.kie.kogito.persistence.api.Storage;

/**
 * Client proxy for InfinispanCacheManager; each call resolves the application-scoped instance and
 * forwards to it.
 */
@SuppressWarnings("all")
public class InfinispanCacheManager_ClientProxy extends InfinispanCacheManager implements ClientProxy {

  private final InfinispanCacheManager_Bean bean;

  private final InjectableContext context;

  public InfinispanCacheManager_ClientProxy(InfinispanCacheManager_Bean bean) {
    this.bean = bean;
    this.context = Arc.container().getActiveContext(bean.getScope());
  }

  private InfinispanCacheManager arc$delegate() {
    // First asks the context for an existing instance without creating one; only when that returns
    // null does it pass a creational context, which makes the context create and store the
    // instance.
    InfinispanCacheManager result = (InfinispanCacheManager) context.get(bean);
    if (result == null) {
      result = (InfinispanCacheManager) context.get(bean, new CreationalContextImpl<>(bean));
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
    // A null bean happens only while the superclass constructor runs.
    if (bean != null) {
      return arc$delegate().toString();
    }
    return super.toString();
  }

  @Override
  public Storage getCache(String name, Class type) {
    if (bean != null) {
      return arc$delegate().getCache(name, type);
    }
    return super.getCache(name, type);
  }

  @Override
  public void destroy() {
    // Forwarding destroy() means the real instance's map is cleared and its client stopped, not
    // state on the proxy.
    if (bean != null) {
      arc$delegate().destroy();
      return;
    }
    super.destroy();
  }
}
