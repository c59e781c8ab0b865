package component;

import android.view.ViewGroup;

import viewholder.ComponentViewHolder;

/**
 * Makes the view holders of one kind of card.
 */
public interface ComponentProvider {
    ComponentViewHolder create(ViewGroup parent, ViewTypeKey key);

    /** How many holders of the key's view type the recycled pool keeps. */
    int getViewType(ViewTypeKey key);
}
