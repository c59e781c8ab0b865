/*
 * Callback that receives two int values in a single call.
 */
package app.listeners;

public interface IntPairListener {
    void onPair(int first, int second);
}
