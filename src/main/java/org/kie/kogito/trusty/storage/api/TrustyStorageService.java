package org.kie.kogito.trusty.storage.api;

import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.trusty.storage.api.model.Decision;

/**
 * Is the definition of functionalities for storing Decisions.
 */
public interface TrustyStorageService {

    /**
     * Decisions are keyed by a String identifier.
     */
    public Storage<String, Decision> getDecisionsStorage();

    /**
     * Models are stored as String values under String keys.
     */
    public Storage<String, String> getModelStorage();
}
