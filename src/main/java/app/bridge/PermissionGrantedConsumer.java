/*
 * Subscriber for a permission request result. A granted Permission gives the callback success with
 * a null result; any other result gives error 125003.
 */
package app.bridge;

import app.bridge3.BridgeCallback;

import permission.model.Permission;

import io.reactivex.functions.Consumer;

final class PermissionGrantedConsumer implements Consumer {

  @Override
  public final void accept(Object o) {
    final BridgeCallback it = this.callback;
    Permission event = (Permission) o;
    if (event.granted) {
      it.onSuccess(null);
    } else {
      it.onError(125003, "No permission granted.", null);
    }
  }

  public PermissionGrantedConsumer(BridgeCallback callback) {
    this.callback = callback;
  }

  public final BridgeCallback callback;
}
