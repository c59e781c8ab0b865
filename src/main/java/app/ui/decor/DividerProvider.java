/*
 * Supplies primary and secondary divider drawables for a RecyclerView item at a given adapter
 * position.
 */
package app.ui.decor;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public interface DividerProvider {
    Drawable getPrimaryDivider(RecyclerView parent, int position);

    Drawable getSecondaryDivider(RecyclerView parent, int position);
}
