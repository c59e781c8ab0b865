/*
 * Dialog button listener that calls cancel on its SslErrorHandler, so the load that hit the SSL
 * error does not continue.
 */
package app.yoda.webui;

import android.view.View;

import com.kuaishou.webkit.SslErrorHandler;
import popup.dialog.ButtonClickListener;
import popup.dialog.InputDialog;

public final class SslCancelClickListener implements ButtonClickListener {


    @Override
    public final void onButtonClick(InputDialog inputDialog, View view) {
        this.sslHandler.cancel();
    }

    public SslCancelClickListener(SslErrorHandler sslErrorHandler) {
        this.sslHandler = sslErrorHandler;
    }

    public final SslErrorHandler sslHandler;
}
