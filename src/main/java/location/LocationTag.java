/*
 * Declares no members, so implementing it adds only a type.
 */
package location;

public interface LocationTag {
}
