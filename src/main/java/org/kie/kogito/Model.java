/*
 * Joins the map input and map output contracts and adds no members.
 */
package org.kie.kogito;

public interface Model extends MapInput, MapOutput {

}
