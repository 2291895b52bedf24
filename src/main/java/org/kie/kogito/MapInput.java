package org.kie.kogito;

/** Marker for a type that is read as a map. */
public interface MapInput {
}
