/*
 * Lazily opens the upgrade SharedPreferences file once and caches it; the method is synchronized,
 * so concurrent first calls open the file only once. The file name is the package name plus
 * ".UPGRADE_PREFERENCE_FILE", so package a.b gives a.b.UPGRADE_PREFERENCE_FILE, opened with mode
 * 0. UpgradeServices.app must be set before the first call.
 */
package app.upgrade.dialog;

import android.app.Application;
import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import preferences.PreferencesHelper;

public class UpgradePrefs {
   public static SharedPreferences prefs;

   public static synchronized SharedPreferences getPrefs() {
      Object result = PatchProxy.apply((Object[])null, (Object)null, UpgradePrefs.class, "1");
      if (result != PatchProxyResult.class) {
         return (SharedPreferences)result;
      } else {
         if (prefs == null) {
            Application application = UpgradeServices.getApp();
            prefs = PreferencesHelper.getSharedPreferences(application, application.getPackageName() + ".UPGRADE_PREFERENCE_FILE", 0);
         }

         return prefs;
      }
   }
}
