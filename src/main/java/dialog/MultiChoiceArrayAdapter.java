/*
 * Array-backed rows for a multi-choice list. Each time a row view is built, the shared
 * checkedItems array in the params is read, and the list view's check state for that position is
 * turned on when the array says so.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** Multi-choice items from an array; each row is checked as the params' checkedItems says. */
public class MultiChoiceArrayAdapter extends ArrayAdapter<CharSequence> {
    public final AlertController.AlertParams params;
    public final ListView listView;

    public MultiChoiceArrayAdapter(AlertController.AlertParams params, Context context, int resource,
            int textViewResourceId, CharSequence[] objects, ListView listView) {
        super(context, resource, textViewResourceId, objects);
        this.params = params;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        boolean[] checkedItems = params.checkedItems;
        // A null array marks no row here, and a false entry leaves the list's own check state as
        // it is, so this can only add checks.
        if (checkedItems != null && checkedItems[position]) {
            listView.setItemChecked(position, true);
        }
        return view;
    }
}
