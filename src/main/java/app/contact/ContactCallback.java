/*
 * Listener with four no-argument events: start, show, cancel and finish.
 */
package app.contact;

public interface ContactCallback {
  void onStart();

  void onShow();

  void onCancel();

  void onFinish();
}
