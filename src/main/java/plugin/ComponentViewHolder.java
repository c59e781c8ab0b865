/*
 * Pairs a list row's view with the component that fills it, so an adapter can reach that component
 * through the holder.
 */
package plugin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.page.component.Component;

/** A list holder showing one component's view. */
public class ComponentViewHolder extends RecyclerView.ViewHolder {
    public final Component component;

    public ComponentViewHolder(View itemView, Component component) {
        super(itemView);
        this.component = component;
    }
}
