/*
 * Gives the service layer its two storages by asking the injected StorageService for a named
 * cache. Decisions are held as Decision objects, and models are held as definition strings.
 */
package org.kie.kogito.trusty.storage.api;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;
import org.kie.kogito.trusty.storage.api.model.Decision;

/** Keeps decisions and model definitions in the storages of the configured StorageService. */
@ApplicationScoped
public class TrustyStorageServiceImpl implements TrustyStorageService {

    /**
     * These are the cache names. Each getter asks for its cache by name on every call instead of
     * holding a reference.
     */
    private static final String DECISIONS_STORAGE = "decisions";
    private static final String MODELS_STORAGE = "models";

    @Inject
    StorageService storageService;

    @Override
    public Storage<String, Decision> getDecisionsStorage() {
        return storageService.getCache(DECISIONS_STORAGE, Decision.class);
    }

    @Override
    public Storage<String, String> getModelStorage() {
        return storageService.getCache(MODELS_STORAGE, String.class);
    }
}
