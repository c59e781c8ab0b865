package com.android.kwai.foundation.network;

/** The RPC service of the network foundation: calls are built with a Builder and answered on a Callback. */
public interface IRpcService {

    /**
     * Builds the service of an RPC interface; without a client or base URL it uses the app's API
     * route client and base URL.
     */
    class Builder {
        private String baseUrl;
        private okhttp3.OkHttpClient client;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder client(okhttp3.OkHttpClient client) {
            this.client = client;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends IRpcService> T create(Class<T> service) {
            network.BaseHttpClientFactory factory =
                    new network.BaseHttpClientFactory(com.kwai.framework.model.router.RouteType.API, null);
            return (T) java.lang.reflect.Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                    new com.android.kwai.foundation.network.core.RpcInvocationHandler(
                            baseUrl != null ? baseUrl : factory.getBaseUrl(),
                            client != null ? client : factory.createHttpClient()));
        }
    }

    /** Told of the outcome of one RPC call: success or failure, then complete. */
    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(Exception e, Object result);

        void onComplete(boolean success);
    }
}
