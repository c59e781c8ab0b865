/*
 * Tracks the popup form of a PluginInstallerDialog. Showing sets its state to 2, and dismissal
 * resets the state, clears the popup reference and notifies the installer listener. The remaining
 * popup stages pass this listener and the popup to PopupDismissHelper.
 */
package plugin;

import com.kwai.framework.plugin.ui.dialog.PluginInstallerDialog;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import popup.listener.PopupDismissHelper;

public final class PopupDialogListener implements PopupInterface.PopupListener {
    public final PluginInstallerDialog dialog;

    public PopupDialogListener(PluginInstallerDialog pluginInstallerDialog) {
        this.dialog = pluginInstallerDialog;
    }

    public void onDismissEnd(Popup popup) {
        PopupDismissHelper.onDismissEnd(this, popup);
    }

    @Override
    public void onShow(Popup popup) {
        if (PatchProxy.applyVoidOneRefs(popup, this, PopupDialogListener.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(popup, "popup");
        // State 2 marks the popup as showing, where DialogShowListener uses 1 for the fragment
        // dialog; both dismiss paths reset it to 0.
        this.dialog.state = 2;
    }

    @Override
    public void onDismissProgress(Popup popup, int i) {
        PopupDismissHelper.onDismissProgress(this, popup, i);
    }

    @Override
    public void onDismiss(Popup popup, int dismissType) {
        if (PatchProxy.isSupport(PopupDialogListener.class) && PatchProxy.applyVoidTwoRefs(popup, Integer.valueOf(dismissType), this, PopupDialogListener.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(popup, "popup");
        PluginInstallerDialog pluginInstallerDialog = this.dialog;
        // State and popup are cleared before onPopupDismiss runs, so the listener finds no popup
        // attached.
        pluginInstallerDialog.state = 0;
        pluginInstallerDialog.popup = null;
        pluginInstallerDialog.listener.onPopupDismiss();
    }

    @Override
    public void onDismissFinish(Popup popup) {
        PopupDismissHelper.onDismissFinish(this, popup);
    }

    @Override
    public void onPreDismiss(Popup popup) {
        PopupDismissHelper.onPreDismiss(this, popup);
    }
}
