package com.android.kwai.foundation.network;

/** The RPC service of the network foundation: calls are built with a Builder and answered on a Callback. */
public interface IRpcService {

    /** Builds one RPC call. */
    class Builder {
    }

    /** Told of the outcome of one RPC call: success or failure, then complete. */
    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(Exception e, Object result);

        void onComplete(boolean success);
    }
}
