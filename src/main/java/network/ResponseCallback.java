package network;

/** Answer of one middleware request: the parsed body, or the failure. */
public interface ResponseCallback<T> {
    void onSuccess(T response);

    void onFailure(Throwable throwable);
}
