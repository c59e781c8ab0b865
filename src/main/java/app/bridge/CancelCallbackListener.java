/*
 * Dialog cancel listener that reports the cancelled dialog to the held bridge callback as an error
 * with code 0 and an empty message.
 */
package app.bridge;

import android.content.DialogInterface;

import app.bridge3.BridgeCallback;

final class CancelCallbackListener implements DialogInterface.OnCancelListener {

  @Override
  public final void onCancel(DialogInterface i) {
    final BridgeCallback it = this.callback;
    it.onError(0, "", null);
  }

  public CancelCallbackListener(BridgeCallback callback) {
    this.callback = callback;
  }

  public final BridgeCallback callback;

}
