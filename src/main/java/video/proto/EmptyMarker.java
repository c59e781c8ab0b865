/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package video.proto;

public interface EmptyMarker {
}
