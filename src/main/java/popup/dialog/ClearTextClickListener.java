/*
 * Click handler for a clear button that empties the dialog input.
 */
package popup.dialog;

import android.view.View;

import com.kwai.library.widget.popup.common.PopupDialogUtils;

public final class ClearTextClickListener implements View.OnClickListener {
    public final InputDialog popup;

    public ClearTextClickListener(InputDialog popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.input.setText("");
        // Focus goes back to the field before the soft keyboard is requested, with no delay.
        popup.input.requestFocus();
        PopupDialogUtils.showSoftInput(popup.input, 0L);
    }
}
