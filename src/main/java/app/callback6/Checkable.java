/*
 * Declares one boolean check that implementers answer through isTrue.
 */
package app.callback6;

public interface Checkable {
    boolean isTrue();
}
