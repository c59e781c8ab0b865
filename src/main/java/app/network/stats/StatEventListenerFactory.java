/*
 * Single shared factory that gives each OkHttp call its own StatEventListener, backed by a
 * StatSampler bound to that call.
 */
package app.network.stats;

import okhttp3.Call;
import okhttp3.EventListener;

public final class StatEventListenerFactory implements EventListener.Factory {
  public static final StatEventListenerFactory instance = new StatEventListenerFactory();

  @Override
  public final EventListener create(Call call) {
    return new StatEventListener(new StatSampler(call));
  }
}
