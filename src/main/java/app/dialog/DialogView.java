/*
 * Describes a dialog with a button bar, content, title and cancelable flag that can be shown,
 * dismissed, checked for visibility and tied to a DialogManager.
 */
package app.dialog;

import dialogcontent.DialogContent;

public interface DialogView {
    ButtonBar getButtonBar();

    DialogContent getDialogContent();

    boolean isShowing();

    void setAction(DialogManager dialogManager, boolean z);

    void setCancelable(boolean z);

    void setTitle(String str);

    void show();

    void dismiss();
}
