/*
 * Declares callbacks to set three flags together, to store a string key-value pair, and to get an
 * InstallListener cache.
 */
package app.danmaku.panel;

import functional.InstallListener;

public interface FlagController extends PanelCallback {
  void setFlags(boolean isOpened, boolean isEnabled, boolean isSupported);

  void putValue(String key, String value);

  InstallListener<String, Object, Integer> getCache();
}
