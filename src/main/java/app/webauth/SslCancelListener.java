/*
 * Button click listener that calls cancel() on the stored SslErrorHandler when clicked, so the
 * pending SSL error is answered by cancelling.
 */
package app.webauth;

import android.view.View;

import com.kuaishou.webkit.SslErrorHandler;

import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class SslCancelListener implements ButtonClickListener {
    public final SslErrorHandler sslHandler;

    public SslCancelListener(SslErrorHandler sslHandler) {
        this.sslHandler = sslHandler;
    }

    @Override
    public final void onButtonClick(InputDialog dialog, View v) {
        sslHandler.cancel();
    }
}
