/*
 * Singleton passed to FeedConfigSaver's ConfigBase; get returns the shared GsonRegistry Gson
 * instance.
 */
package app.config;

import app.gson2.GsonRegistry;

import app.value.ObservableValue;

public final class FeedConfigSupplier  implements ObservableValue {

  public static final FeedConfigSupplier INSTANCE = new FeedConfigSupplier();

  @Override
  public final Object get() {
    return GsonRegistry.gson;
  }

}
