/*
 * Marks the types that PostManager looks up, adding no members of its own.
 */
package app.misc2;

public interface PostItem extends Enabled {
}
