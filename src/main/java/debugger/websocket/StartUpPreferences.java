/*
 * Stores start-up strings through one process-wide SharedPreferences wrapper. The companion's
 * getInstance returns the value of a Kotlin lazy built by StartUpPreferencesFactory. The
 * preferences are therefore opened on first use and shared by all later calls.
 */
package debugger.websocket;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import editor.EditorUtils;

public final class StartUpPreferences {
  public static final StartUpPreferences.Companion Companion = new StartUpPreferences.Companion((DefaultConstructorMarker)null);
  /**
   * LazyKt.lazy defaults to synchronized initialization, so concurrent first calls still build
   * only one instance.
   */
  public static final Lazy lazyInstance = LazyKt.lazy(StartUpPreferencesFactory.INSTANCE);
  public final SharedPreferences preferences;

  public final void putStartUp(String startUpKey, String startUp) {
    if (PatchProxy.applyVoidTwoRefs(startUpKey, startUp, this,
                    StartUpPreferences.class, "1")) {
      return;
    }
    Intrinsics.checkNotNullParameter(startUpKey, "startUpKey");
    Intrinsics.checkNotNullParameter(startUp, "startUp");
    // The put is not applied here; the pending editor is handed to EditorUtils.async.
    EditorUtils.async(this.preferences.edit().putString(startUpKey, startUp));
  }

  public StartUpPreferences(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }

    public final StartUpPreferences getInstance() {
      Object result = PatchProxy.apply(null, this, StartUpPreferences.Companion.class,
                      "1");
      // PatchProxy returns the PatchProxyResult.class marker when no replacement handles the call;
      // any other value is returned as the instance.
      if (result != PatchProxyResult.class) {
        return (StartUpPreferences)result;
      }
      return (StartUpPreferences)StartUpPreferences.lazyInstance.getValue();
    }

  }
}
