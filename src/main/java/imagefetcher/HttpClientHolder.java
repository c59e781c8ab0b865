/*
 * Takes the fetcher's client builder, cookie stores and connect, read and write timeouts when
 * constructed; the client itself is not built here.
 */
package imagefetcher;

import com.velbeno.image.network.OkHttpImageFetcher;

import java.util.Set;

import app.imagenetwork.CookieStore;
import okhttp3.OkHttpClient;

/** The fetcher's OkHttp client, built on first use from the fetcher's builder, cookies and timeouts. */
public class HttpClientHolder {
    /**
     * Stays null until something assigns it, since the constructor never sets it.
     */
    public OkHttpClient client;
    public final OkHttpClient.Builder clientBuilder;
    public final Set<CookieStore> cookieProviders;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public HttpClientHolder(OkHttpImageFetcher fetcher) {
        this.clientBuilder = fetcher.clientBuilder;
        // Refers to the fetcher's own listeners set, not a copy, so changes to that set show here.
        this.cookieProviders = fetcher.listeners;
        this.connectTimeout = fetcher.connectTimeout;
        this.readTimeout = fetcher.readTimeout;
        this.writeTimeout = fetcher.writeTimeout;
    }
}
