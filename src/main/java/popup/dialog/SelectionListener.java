package popup.dialog;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Callback for when items are selected on an multi-choice dialog.
 */
public interface SelectionListener {

    /**
     * @param dialog           The dialog.
     * @param selectedIndices The selected indices.
     */
    void onSelectionConfirmed(@NonNull InputDialog dialog, @NonNull List<Integer> selectedIndices);
}
