/*
 * Empty marker interface; it declares no members for implementers.
 */
package imsdk.trace;

public interface Tag {
}
