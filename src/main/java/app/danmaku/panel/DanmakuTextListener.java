/*
 * Declares callbacks for text changes, for reporting a text with its length, and for recording a
 * category event.
 */
package app.danmaku.panel;

public interface DanmakuTextListener extends PanelCallback {
  void onTextChanged(String text);

  void reportCount(String text, int length);

  void recordEvent(String category, String params);
}
