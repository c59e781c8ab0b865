/*
 * Writes each FeedConfig that ConfigBase delivers into CalveLioPrefs' preferences, with
 * FeedConfigSupplier supplying the shared Gson to the base class.
 */
package app.config;

import android.content.SharedPreferences;

import app.renvimex.CalveLioPrefs;

import com.kwai.framework.config.ConfigBase;
import com.kwai.robust.PatchProxy;

import json.JsonUtils;

import prefs.EditorUtils;

/**
 * 将免流 feed 引导等配置写入 SharedPreferences
 */
public class FeedConfigSaver extends ConfigBase<FeedConfig> {

  public FeedConfigSaver() {
    super(FeedConfigSupplier.INSTANCE);
  }

  @Override
  public void consume(FeedConfig configObj) throws Exception {
    FeedConfig config = configObj;
    if (PatchProxy.applyVoidOneRefs(config, this, FeedConfigSaver.class, "2")) {
      return;
    }

    // Both object fields are stored as JSON text and the kcard flag as a boolean, all written
    // through this one editor.
    SharedPreferences.Editor editor = CalveLioPrefs.preferences.edit();
    editor.putString("ft_feed_resp", JsonUtils.toJson(config.mFeedGuide));
    editor.putBoolean("kcard_on", config.mKcardOn);
    editor.putString("renwokan_promote_video_toast", JsonUtils.toJson(config.mRenwokanPromoteVideoToast));
    EditorUtils.apply(editor);
  }
}
