/*
 * Supplies an OkHttpClient and an API host string to callers.
 */
package app.media.config;

import okhttp3.OkHttpClient;

public interface ApiClientProvider {

    OkHttpClient getHttpClient();

    String getApiHost();
}
