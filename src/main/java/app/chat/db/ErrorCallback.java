/*
 * Callback contract that reports a failure as an integer code plus a message.
 */
package app.chat.db;

public interface ErrorCallback {
  void onError(int errorCode, String errorMsg);
}
