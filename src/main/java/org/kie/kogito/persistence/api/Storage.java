package org.kie.kogito.persistence.api;

import java.util.List;
import java.util.Map;

/** A keyed store of values that can also be queried. */
public interface Storage<K, V> {

    void put(K key, V value);

    /**
     * Gives null when the key is absent; TrustyServiceImpl turns that null into an
     * IllegalArgumentException.
     */
    V get(K key);

    boolean containsKey(K key);

    /** Runs an Ickle query; values are passed only as the named parameters it refers to. */
    List<V> query(String query, Map<String, Object> parameters, int offset, int limit);
}
