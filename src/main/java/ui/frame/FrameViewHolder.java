/*
 * RecyclerView holder whose item view is a FrameLayout. create builds that layout to fill the
 * parent, gives it a generated view id, and turns off view-state saving.
 */
package ui.frame;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public FrameLayout getItemView() {
        // The cast holds because the only constructor takes a FrameLayout.
        return (FrameLayout) this.itemView;
    }

    public FrameViewHolder(@NonNull FrameLayout frameLayout) {
        super(frameLayout);
    }

    @NonNull
    public static FrameViewHolder create(@NonNull ViewGroup viewGroup) {
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        frameLayout.setId(ViewCompat.generateViewId());
        frameLayout.setSaveEnabled(false);
        return new FrameViewHolder(frameLayout);
    }
}
