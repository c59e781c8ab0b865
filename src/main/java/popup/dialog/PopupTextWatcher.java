/*
 * Text watcher for the dialog input that acts on every edit in onTextChanged. It refreshes the
 * positive button from the current text, passes the text to the builder's input listener unless
 * callbacks are disabled, and can hide the clear button while the field is empty.
 */
package popup.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public class PopupTextWatcher implements TextWatcher {
    public final InputDialog popup;
    public final InputDialog.Builder builder;
    public final boolean hideWhenEmpty;
    public final View clearView;

    public PopupTextWatcher(InputDialog popup, InputDialog.Builder builder, boolean hideWhenEmpty, View clearView) {
        this.popup = popup;
        this.builder = builder;
        this.hideWhenEmpty = hideWhenEmpty;
        this.clearView = clearView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        popup.updatePositiveButton(s);

        // builder.inputListener must be non-null whenever inputCallbackDisabled is false.
        if (!builder.inputCallbackDisabled) {
            builder.inputListener.onInput(popup, popup.input, s);
        }

        // When hideWhenEmpty is false, clearView keeps whatever visibility it already has.
        if (hideWhenEmpty) {
            if (TextUtils.isEmpty(s)) {
                clearView.setVisibility(View.GONE);
            } else {
                clearView.setVisibility(View.VISIBLE);
            }
        }
    }
}
