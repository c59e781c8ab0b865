/*
 * Cursor-backed rows for a multi-choice list. The label and check column indexes are found once,
 * in the constructor. newView inflates the controller's multi-choice item layout, and bindView
 * fills its text1 label and sets the list's check state from the current cursor row.
 */
package dialog;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;
import android.widget.ListView;

/**
 * Multi-choice items from a cursor: the label comes from the params' label column and the checked
 * state from its isChecked column (1 means checked).
 */
public class MultiChoiceCursorAdapter extends CursorAdapter {
    public final AlertController.AlertParams params;
    public final ListView listView;
    public final AlertController controller;
    private final int labelIndex;
    private final int isCheckedIndex;

    public MultiChoiceCursorAdapter(AlertController.AlertParams params, Context context, Cursor cursor,
            boolean autoRequery, ListView listView, AlertController controller) {
        super(context, cursor, autoRequery);
        this.params = params;
        this.listView = listView;
        this.controller = controller;
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
        // cursor lacking either named column fails here rather than when rows are bound.
        this.labelIndex = cursor.getColumnIndexOrThrow(params.labelColumn);
        this.isCheckedIndex = cursor.getColumnIndexOrThrow(params.isCheckedColumn);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CheckedTextView text = view.findViewById(android.R.id.text1);
        text.setText(cursor.getString(labelIndex));
        // The state is set both ways, so a recycled row cannot keep a stale check; any value other
        // than 1 unchecks.
        listView.setItemChecked(cursor.getPosition(), cursor.getInt(isCheckedIndex) == 1);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(controller.multiChoiceItemLayout, parent, false);
    }
}
