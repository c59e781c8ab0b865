/*
 * Shows each object of mItems as a TextView holding String.valueOf of the item, so a null item
 * reads "null". Each holder keeps its adapter and the position and item of its latest bind. Its
 * click listener is built from the holder itself.
 */
package com.kwai.feature.component.commonfragment.baseeditor;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.editor.callbacks.FloatEditorInnerClickListener;

/** The editor's row of items; a tap on one is told to the item action listener. */
public class EditorItemAdapter extends RecyclerView.Adapter<EditorItemAdapter.ItemViewHolder> {
    public final List<Object> mItems = new ArrayList<>();
    public BaseEditorFragment.ItemActionListener mItemActionListener;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(this, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Both are overwritten on every bind, so they hold the latest bind's values, not later
        // list changes.
        holder.mPosition = position;
        // Throws IndexOutOfBoundsException if mItems shrank without the adapter being notified.
        holder.mItem = mItems.get(position);
        ((TextView) holder.itemView).setText(String.valueOf(holder.mItem));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /** One item's row; knows its adapter, position and item. */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final EditorItemAdapter outer;
        public int mPosition;
        public Object mItem;

        public ItemViewHolder(EditorItemAdapter outer, TextView view) {
            super(view);
            this.outer = outer;
            // Set once when the holder is made; rebinding changes only mPosition and mItem, never
            // the listener.
            view.setOnClickListener(new FloatEditorInnerClickListener(this));
        }
    }
}
