package popup.dialog;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Callback for when input is submitted to an input dialog.
 */
public interface TextInputListener {

    /**
     * @param dialog The dialog.
     * @param inputView The input view.
     * @param editable The editable content of the input view.
     */
    void onInput(@NonNull InputDialog dialog, @NonNull View inputView, @NonNull CharSequence editable);
}
