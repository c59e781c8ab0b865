/*
 * Declares a source of one integer value read through getValue.
 */
package app.misc2;

public interface ValueProvider {
    int getValue();
}
