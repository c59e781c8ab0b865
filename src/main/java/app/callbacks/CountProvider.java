/*
 * Exposes a single integer count through getCount, with no other members.
 */
package app.callbacks;

public interface CountProvider {
    int getCount();
}
