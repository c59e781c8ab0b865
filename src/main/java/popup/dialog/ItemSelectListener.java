package popup.dialog;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Callback when a list/grid item is selected.
 */
public interface ItemSelectListener {

    /**
     * Called when an item is selected in the list/grid.
     *
     * @param dialog The dialog.
     * @param itemView The view item.
     * @param position The clicked position.
     */
    void onItemSelected(@NonNull InputDialog dialog, View itemView, int position);
}
