/*
 * Empty interface declaring no members; implementing it adds no behaviour.
 */
package photo.detail;

public interface Tag {
}
