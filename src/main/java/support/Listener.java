/*
 * Callback that receives one result of type T through onResult.
 */
package support;

public interface Listener<T> {
    void onResult(T data);
}
