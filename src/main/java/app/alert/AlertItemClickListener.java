/*
 * Handles row taps in the dialog built by AlertDialogBuilder. positiveListener is told first, then
 * ItemListener may keep the dialog open, and rows whose backgroundRounded is false also keep it
 * open. Positions outside items skip all listeners and just dismiss.
 */
package app.alert;

import android.view.View;
import android.widget.AdapterView;

import mg1.BaseDialog;

public class AlertItemClickListener implements AdapterView.OnItemClickListener {

    public final AlertDialogBuilder builder;
    public final BaseDialog dialog;

    public AlertItemClickListener(AlertDialogBuilder builder, BaseDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 0 && position < builder.items.size()) {
            AlertDialogBuilder.ItemParams item = builder.items.get(position);
            if (builder.positiveListener != null) {
                // The which-value is the row's textRes when positive, as for rows from addItemIds;
                // otherwise it is the row position.
                builder.positiveListener.onClick(dialog,
                        item.textRes > 0 ? item.textRes : position);
            }


            AlertDialogBuilder.ItemListener itemListener = builder.itemListener;
            if (itemListener != null && itemListener.onItemPreSelect(position, view, item)) {
                // listener tells us to not dismiss the dialog.
                return;
            }

            if (!item.backgroundRounded) {
                return;
            }
        }
        dialog.dismiss();
    }
}
