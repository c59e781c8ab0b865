/*
 * Interface with no methods, so implementing it only adds a type that other code can check for.
 */
package app.lifecycle3;

public interface LifecycleMarker {
}
