/*
 * Declares an empty interface with no methods or constants for types to implement.
 */
package app.support;

public interface Marker {
}
