/*
 * Button click listener that calls proceed() on the stored SslErrorHandler when clicked, so the
 * pending SSL error is answered by continuing.
 */
package app.webauth;

import android.view.View;

import com.kuaishou.webkit.SslErrorHandler;

import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class SslProceedListener implements ButtonClickListener {
    public final SslErrorHandler sslHandler;

    public SslProceedListener(SslErrorHandler sslHandler) {
        this.sslHandler = sslHandler;
    }

    @Override
    public final void onButtonClick(InputDialog dialog, View v) {
        sslHandler.proceed();
    }
}
