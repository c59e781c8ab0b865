/*
 * Singleton whose get always returns the shared GsonRegistry.gson instance.
 */
package app.qq.auth;

import app.value.ObservableValue;

import app.gson2.GsonRegistry;

public final class QqScopeProvider implements ObservableValue {
  public static final QqScopeProvider INSTANCE = new QqScopeProvider();

  @Override
  public final Object get() {
    return GsonRegistry.gson;
  }
}
