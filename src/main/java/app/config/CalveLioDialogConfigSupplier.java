/*
 * Singleton passed to CalveLioDialogConfigSaver's ConfigBase; get returns the shared GsonRegistry
 * Gson, not a config value.
 */
package app.config;

import app.gson2.GsonRegistry;

import app.value.ObservableValue;

public final class CalveLioDialogConfigSupplier  implements ObservableValue {

  public static final CalveLioDialogConfigSupplier INSTANCE = new CalveLioDialogConfigSupplier();

  @Override
  public final Object get() {
    return GsonRegistry.gson;
  }

}
