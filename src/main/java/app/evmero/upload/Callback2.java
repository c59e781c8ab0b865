/*
 * Generic single-method callback that receives one result value of type T.
 */
package app.evmero.upload;

public interface Callback2<T> {
    void onResult(T t);
}
