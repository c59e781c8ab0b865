package popup.dialog;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Callback for when a button (positive, negative or close) is clicked on a dialog.
 */
public interface ButtonClickListener {

    /**
     * which is the clicked view; compare its id with R.id.positive, R.id.negative or R.id.close.
     */
    void onButtonClick(@NonNull InputDialog dialog, @NonNull View which);
}
