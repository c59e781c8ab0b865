/*
 * Click handler for multi-choice lists. By the time it runs, the ListView has already toggled the
 * tapped item, so the new state is read back from the list, copied into checkedItems when that
 * array exists, then passed with the dialog to the checkbox listener.
 */
package dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/** A tap on a multi-choice item records its new checked state and tells the checkbox listener. */
public class MultiChoiceItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController.AlertParams params;
    public final ListView listView;
    public final AlertController controller;

    public MultiChoiceItemClickListener(AlertController.AlertParams params, ListView listView,
            AlertController controller) {
        this.params = params;
        this.listView = listView;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean checked = listView.isItemChecked(position);
        if (params.checkedItems != null) {
            // Keeping the array in step lets the array adapter check the row again correctly when
            // it is rebound.
            params.checkedItems[position] = checked;
        }
        params.onCheckboxClickListener.onClick(controller.dialog, position, checked);
    }
}
