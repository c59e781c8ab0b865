/*
 * Reports a click on an editor item row to the item action listener of the adapter's outer
 * fragment, passing the row's position and item.
 */
package ui.editor.callbacks;

import android.view.View;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.kwai.feature.component.commonfragment.baseeditor.EditorItemAdapter;

public final class FloatEditorInnerClickListener implements View.OnClickListener {
    public final EditorItemAdapter.ItemViewHolder viewHolder;

    public FloatEditorInnerClickListener(EditorItemAdapter.ItemViewHolder itemViewHolder) {
        this.viewHolder = itemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditorItemAdapter.ItemViewHolder itemViewHolder = this.viewHolder;
        // The listener is looked up on every click through the holder's outer reference; when it
        // is null the click does nothing.
        BaseEditorFragment.ItemActionListener itemActionListener = itemViewHolder.outer.mItemActionListener;
        if (itemActionListener != null) {
            // mPosition and mItem are read at click time, so they hold whatever the holder stores
            // at that moment.
            itemActionListener.onItemAction(itemViewHolder.mPosition, itemViewHolder.mItem);
        }
    }
}
