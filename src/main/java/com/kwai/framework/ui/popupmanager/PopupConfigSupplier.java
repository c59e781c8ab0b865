/*
 * Singleton ObservableValue whose get returns GsonRegistry.gson on every call.
 */
package com.kwai.framework.ui.popupmanager;

import app.gson2.GsonRegistry;

import app.value.ObservableValue;

public final class PopupConfigSupplier
  implements ObservableValue
{
  public static final PopupConfigSupplier INSTANCE = new PopupConfigSupplier();
  
  @Override
  public final Object get() {
    return GsonRegistry.gson;
  }
}
