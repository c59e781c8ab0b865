/*
 * Supplies the lazy initializer for the StartUpPreferences singleton. When invoked, it opens a
 * named SharedPreferences through PreferencesHelper with the application context and wraps the
 * result.
 */
package debugger.websocket;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import appenv.AppEnv;
import preferences.PreferencesHelper;

public final class StartUpPreferencesFactory extends Lambda<StartUpPreferences> implements Function0<StartUpPreferences> {
  public static final StartUpPreferencesFactory INSTANCE = new StartUpPreferencesFactory();

  public StartUpPreferencesFactory() {
    super(0);
  }

  @Override
  public final StartUpPreferences invoke() {
    Object result = PatchProxy.apply(null, this, StartUpPreferencesFactory.class, "1");
    if (result != PatchProxyResult.class) {
      return (StartUpPreferences)result;
    }
    SharedPreferences preferences =
            PreferencesHelper.getSharedPreferences(AppEnv.getContext(), "KUAIHSOU_WEBSOCKETS_DATA", 0);
    // Throws a Kotlin null-check exception if the helper returns null; the default lazy then keeps
    // no value, and a later getValue runs this initializer again.
    Intrinsics.checkNotNullExpressionValue(preferences, "KwaiSharedPreferences.ob\u2026BSOCKETS_DATA\",\n    0\n  )");
    // Runs once per successful lazy initialization, so every getInstance caller shares this
    // wrapper.
    return new StartUpPreferences(preferences);
  }
}
