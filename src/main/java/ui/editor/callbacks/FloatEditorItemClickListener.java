/*
 * Inserts the clicked grid item's text into the floating editor's text field.
 */
package ui.editor.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.kwai.feature.component.commonfragment.baseeditor.FloatEditorFragment;

public final class FloatEditorItemClickListener implements AdapterView.OnItemClickListener {
    public final FloatEditorFragment fragment;

    public FloatEditorItemClickListener(FloatEditorFragment floatEditorFragment) {
        this.fragment = floatEditorFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The adapter item is cast to String, so an adapter with non-string items throws
        // ClassCastException here.
        this.fragment.mEditText.insertText((String) adapterView.getItemAtPosition(position));
    }
}
