package app.function;

/**
 * Receives a success or failure value, then completion.
 */
public interface ValueListener<T> {

    void onSuccess(@d0.a_2 T value);

    void onFailure(@d0.a_2 T value);

    void onComplete();
}
