/*
 * RecyclerView listener that, when a view holder is recycled, destroys the component bound to it
 * and removes that component from the fragment's plugin loader context.
 */
package app.page2;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.Objects;

import plugin.ComponentViewHolder;
import plugin.PluginLoaderContext;

public final class ViewHolderRecycleListener implements RecyclerView.RecyclerListener {
  public final RecyclerFragment fragment;

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    PluginLoaderContext pluginLoaderContext = this.fragment.loaderContext;
    // The fragment's loaderContext must be set before any view is recycled. A null context throws
    // NullPointerException here.
    Objects.requireNonNull(pluginLoaderContext);
    // The PatchProxy call is keyed on PluginLoaderContext and can take over the whole recycle
    // step.
    if (!PatchProxy.applyVoidOneRefs(viewHolder, pluginLoaderContext, PluginLoaderContext.class, "16")) {
      // Every recycled holder must be a ComponentViewHolder, or this cast throws
      // ClassCastException.
      ComponentViewHolder componentViewHolder = (ComponentViewHolder) viewHolder;
      componentViewHolder.component.destroy();
      pluginLoaderContext.components.remove(componentViewHolder.component);
    }
  }

  public ViewHolderRecycleListener(RecyclerFragment recyclerFragment) {
    this.fragment = recyclerFragment;
  }
}
