/*
 * Declares callbacks to read a session id and to receive a session id with an update flag.
 */
package app.danmaku.panel;

public interface SessionHolder extends PanelCallback {
  String getSessionId();

  void onSessionUpdate(String sessionId, boolean isUpdate);
}
