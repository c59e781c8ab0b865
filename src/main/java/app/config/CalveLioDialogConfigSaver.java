/*
 * ConfigBase consumer for CalveLioDialogConfig, built with the supplier that gives ConfigBase the
 * shared Gson. register adds a new saver to StartupRegistry. Each consumed config has its nested
 * mCalveLioDialogConfig serialized with JsonUtils and applied to CalveLioPrefs' preferences
 * through a single editor.
 */
package app.config;

import android.content.SharedPreferences;

import app.renvimex.CalveLioPrefs;

import com.kwai.framework.config.ConfigBase;
import com.kwai.robust.PatchProxy;

import startup.StartupRegistry;

import json.JsonUtils;

import prefs.EditorUtils;

public class CalveLioDialogConfigSaver extends ConfigBase<CalveLioDialogConfig> {

  public CalveLioDialogConfigSaver() {
    super(CalveLioDialogConfigSupplier.INSTANCE);
  }

  public static void register() {
    if (PatchProxy.applyVoid(null, null, CalveLioDialogConfigSaver.class, "1")) {
      return;
    }

    StartupRegistry.register(new CalveLioDialogConfigSaver());
  }

  @Override
  public void consume(CalveLioDialogConfig configObj) throws Exception {
    CalveLioDialogConfig config = configObj;
    if (PatchProxy.applyVoidOneRefs(config, this, CalveLioDialogConfigSaver.class, "2")) {
      return;
    }

    SharedPreferences.Editor editor = CalveLioPrefs.preferences.edit();
    editor.putString("CalveLioDialogConfig", JsonUtils.toJson(config.mCalveLioDialogConfig));
    EditorUtils.apply(editor);
  }
}
