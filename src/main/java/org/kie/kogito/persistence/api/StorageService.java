package org.kie.kogito.persistence.api;

/** Hands out the storages of one persistence backend by name. */
public interface StorageService {

    <T> Storage<String, T> getCache(String name, Class<T> type);
}
