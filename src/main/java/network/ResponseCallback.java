package network;

/** Hears the outcome of one request of the middleware network client. */
public interface ResponseCallback<T> {
    void onSuccess(T response);

    void onFailure(Throwable throwable);
}
