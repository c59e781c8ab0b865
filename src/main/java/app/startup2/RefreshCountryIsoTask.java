/*
 * Startup task that looks up the device country ISO and stores it under country_iso in the app's
 * shared preferences. It is skipped when a patch takes over.
 */
package app.startup2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.tti.module.RefreshCountryIsoModule;

import locale.CountryIsoUtils;
import preference.AppSharedPreference;
import prefs.EditorUtils;

public final class RefreshCountryIsoTask implements Runnable {
  public final RefreshCountryIsoModule module;

  public RefreshCountryIsoTask(RefreshCountryIsoModule module) {
    this.module = module;
  }

  @Override
  public final void run() {
    RefreshCountryIsoModule isoModule = module;
    // A true result from applyVoid means a patch ran instead, so the lookup is skipped.
    if (!PatchProxy.applyVoid(null, isoModule, RefreshCountryIsoModule.class, "2")) {
      try {
        String countryIso = CountryIsoUtils.getCountryIso();
        // A null or empty ISO writes nothing, so any previously stored value stays.
        if (!TextUtils.isEmpty(countryIso)) {
          SharedPreferences.Editor editor = AppSharedPreference.sPreferences.edit();
          editor.putString("country_iso", countryIso);
          EditorUtils.apply(editor);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
