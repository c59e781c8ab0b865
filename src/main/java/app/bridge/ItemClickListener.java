/*
 * Dialog item-click listener that maps the clicked index to an option of the held OptionsDialog
 * and answers the callback.
 */
package app.bridge;

import android.content.DialogInterface;

import app.bridge3.BridgeCallback;
import app.payload.ApiResult;
import app.payload.OptionsDialog;

final class ItemClickListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    OptionsDialog it = options;
    final BridgeCallback it2 = callback;
    // Negative button indices or an index past the end of the list report error 0. Otherwise
    // success carries code 1 and that option's mValue.
    if (which < 0 || which >= it.mOptions.size()) {
      it2.onError(0, "", null);
    } else {
      it2.onSuccess(new ApiResult(1, "", it.mOptions.get(which).mValue));
    }
  }

  public ItemClickListener(OptionsDialog options, BridgeCallback callback) {
    this.options = options;
    this.callback = callback;
  }

  public final OptionsDialog options;
  public final BridgeCallback callback;

}
