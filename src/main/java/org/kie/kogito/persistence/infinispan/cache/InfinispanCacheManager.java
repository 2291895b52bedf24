/*
 * Implements StorageService for the infinispan backend. getCache(name, type) gets or creates a
 * server cache of that name from the configured template and wraps it as a Storage. Wrappers are
 * kept per name in a concurrent map, so later calls return the same wrapper. init() registers the
 * JSON marshaller with the client after injection; destroy() drops the wrappers and stops the
 * client.
 */
package org.kie.kogito.persistence.infinispan.cache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.client.hotrod.Search;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;
import org.kie.kogito.persistence.api.factory.StorageQualifier;

/** Storages kept in caches of the Infinispan server, created from the configured template. */
@ApplicationScoped
@StorageQualifier("infinispan")
public class InfinispanCacheManager implements StorageService {

    @Inject
    @ConfigProperty(name = "kogito.cache.domain.template", defaultValue = "kogito-template")
    String cacheTemplateName;

    @Inject
    RemoteCacheManager manager;

    @Inject
    JsonDataFormatMarshaller marshaller;

    /**
     * Keyed by cache name only, so a second call with the same name but a different type returns
     * the first wrapper, cast without a check.
     */
    private final Map<String, Storage<String, ?>> storages = new ConcurrentHashMap<>();

    /** Makes the JSON data format available to the caches of this manager. */
    @PostConstruct
    void init() {
        manager.getMarshallerRegistry().registerMarshaller(marshaller);
    }

    @PreDestroy
    public void destroy() {
        storages.clear();
        manager.stop();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Storage<String, T> getCache(String name, Class<T> type) {
        return (Storage<String, T>) storages.computeIfAbsent(name, n -> new Storage<String, T>() {

            // Initialised once per name inside computeIfAbsent, so the server call that gets or
            // creates the cache runs only on the first request for that name.
            private final RemoteCache<String, T> cache = manager.administration().getOrCreateCache(n, cacheTemplateName);

            public void put(String key, T value) {
                cache.put(key, value);
            }

            public T get(String key) {
                return cache.get(key);
            }

            public boolean containsKey(String key) {
                return cache.containsKey(key);
            }

            public List<T> query(String query, Map<String, Object> parameters, int offset, int limit) {
                return Search.getQueryFactory(cache).create(query).setParameters(parameters).startOffset(offset).maxResults(limit).list();
            }
        });
    }
}
