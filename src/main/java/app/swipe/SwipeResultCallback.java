/*
 * Callback that receives a confirm code and an untyped result, and returns a boolean.
 */
package app.swipe;

public interface SwipeResultCallback {
    boolean onResult(int confirmCode, Object result);
}
