/*
 * Supplies an OkHttpClient to callers through a single get method.
 */
package app.imagenetwork;

import okhttp3.OkHttpClient;

public interface ClientProvider {
  OkHttpClient get();
}
