/*
 * Error callback extended with a no-argument success notification.
 */
package app.chat.db;

public interface SuccessCallback extends ErrorCallback {
  void onSuccess();
}
