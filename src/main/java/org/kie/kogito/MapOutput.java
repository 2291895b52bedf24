package org.kie.kogito;

/** Marker for a type that is written as a map. */
public interface MapOutput {
}
