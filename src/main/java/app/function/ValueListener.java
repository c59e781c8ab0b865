/*
 * Callback for a result: success or failure, each with a non-null value, plus a completion signal.
 */
package app.function;

public interface ValueListener<T> {

    void onSuccess(@androidx.annotation.NonNull T value);

    void onFailure(@androidx.annotation.NonNull T value);

    void onComplete();
}
