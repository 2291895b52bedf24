package org.kie.kogito.tracing.decision.event.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** A deployed model: its coordinates, name, namespace and definition. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelEvent {

    /**
     * Unknown properties in incoming JSON are skipped rather than failing the read.
     */
    public String groupId;
    public String artifactId;
    public String version;
    public String name;
    public String namespace;
    public String definition;
}
