/*
 * Clears the owning JsBridgeHost's dialog field whenever the dialog it listens to is dismissed,
 * whatever dialog the field holds at that moment.
 */
package app.webview.jsbridge;

import android.content.DialogInterface;

import com.velbeno.gifshow.webview.bridge.JsBridgeHost;

public final class DismissListener implements android.content.DialogInterface.OnDismissListener{
    public final JsBridgeHost owner;

    public DismissListener(JsBridgeHost outer) {
        owner = outer;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        owner.dialog=null;
    }
}
