/*
 * Holds a named value with its type reference. The value stays a Jackson JsonNode in memory and is
 * stored as JSON text by its marshaller.
 */
package org.kie.kogito.trusty.storage.api.model;

import com.fasterxml.jackson.databind.JsonNode;

/** A named value with the type it was declared with. */
public class TypedValue {

    private final String name;
    private final String typeRef;
    /**
     * May be null, in which case the marshaller writes null instead of serialized text.
     */
    private final JsonNode value;

    public TypedValue(String name, String typeRef, JsonNode value) {
        this.name = name;
        this.typeRef = typeRef;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getTypeRef() {
        return typeRef;
    }

    public JsonNode getValue() {
        return value;
    }
}
