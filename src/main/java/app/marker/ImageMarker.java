/*
 * Empty marker interface with no members, used only to tag the types that implement it.
 */
package app.marker;

public interface ImageMarker {
}
