/*
 * Builds one OkHttpClient lazily from a shared builder and configuration values, then returns that
 * same instance on every later call. The constructor only copies the settings; the first get()
 * adds interceptors, timeouts and an event listener factory to the builder and caches the built
 * client. get() is synchronized, so two concurrent first calls cannot both configure the builder.
 */
package app.imagenetwork;

import com.kuaishou.aegon.okhttp.CronetInterceptor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.network.ConvertToIOExceptionInterceptor;
import com.velbeno.image.network.CookieAppendInterceptor;
import com.velbeno.image.network.CronetParameterInterceptor;
import com.velbeno.image.network.ImageEventListenerFactory;
import com.velbeno.image.network.ImageHttpConfig;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;

public class OkHttpClientProvider implements ClientProvider {
  /**
   * Refers to the config's own builder, so the interceptors and timeouts added in get() also
   * change that builder.
   */
  public final OkHttpClient.Builder clientBuilder;

  public final Set<CookieStore> cookieStores;
  public final boolean cronetEnabled;

  public final int connectTimeoutMs;
  public final int readTimeoutMs;
  public final int writeTimeoutMs;

  public OkHttpClient client;

  public OkHttpClientProvider(ImageHttpConfig config, boolean cronetEnabled) {
    cookieStores = config.cookieStores;
    connectTimeoutMs = config.connectTimeoutMs;
    readTimeoutMs = config.readTimeoutMs;
    writeTimeoutMs = config.writeTimeoutMs;
    clientBuilder = config.clientBuilder;
    this.cronetEnabled = cronetEnabled;
  }

  @Override
  public synchronized OkHttpClient get() {
    Object result = PatchProxy.apply(null, this, OkHttpClientProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (OkHttpClient) result;
    }

    // The null check makes setup run only once; a second run would add duplicate interceptors to
    // the same builder.
    if (client == null) {
      clientBuilder.addInterceptor(new ConvertToIOExceptionInterceptor());

      clientBuilder.addInterceptor(new CookieAppendInterceptor(cookieStores));

      // The Cronet interceptors are added after the cookie interceptor, and OkHttp runs
      // application interceptors in the order they were added.
      if (cronetEnabled) {
        clientBuilder.addInterceptor(new CronetParameterInterceptor())
            .addInterceptor(new CronetInterceptor());
      }

      // A zero or negative timeout leaves the builder's own setting in place.
      if (connectTimeoutMs > 0) {
        clientBuilder.connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS);
      }

      if (readTimeoutMs > 0) {
        clientBuilder.readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS);
      }

      if (writeTimeoutMs > 0) {
        clientBuilder.writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS);
      }

      // The hook may supply a different listener factory; otherwise ImageEventListenerFactory is
      // used.
      Object factory = PatchProxy.apply(null, null, OkHttpClientProvider.class, "2");
      clientBuilder.eventListenerFactory(factory != PatchProxyResult.class
          ? (EventListener.Factory) factory : ImageEventListenerFactory.INSTANCE);
      client = clientBuilder.build();
    }
    return client;
  }
}
