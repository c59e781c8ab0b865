/*
 * Counterpart of SslCancelClickListener: the click calls proceed on the SslErrorHandler, letting
 * the load continue despite the SSL error.
 */
package app.yoda.webui;

import android.view.View;

import com.kuaishou.webkit.SslErrorHandler;
import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class SslProceedClickListener implements ButtonClickListener {

    @Override
    public final void onButtonClick(InputDialog inputDialog, View view) {
        this.sslHandler.proceed();
    }

    public SslProceedClickListener(SslErrorHandler sslErrorHandler) {
        this.sslHandler = sslErrorHandler;
    }

    public final SslErrorHandler sslHandler;
}
