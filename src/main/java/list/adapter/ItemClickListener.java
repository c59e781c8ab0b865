/*
 * Click listener that the adapter installs on a row's item view. It resolves the row's current
 * adapter position and passes the adapter, the view and that position to the adapter's
 * clickListener. PatchProxy.onMethodExit is called on each return path after the opening guard.
 */
package list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

import listener.OnItemClickListener;

public final class ItemClickListener implements View.OnClickListener {

  public final BaseItemAdapter adapter;
  public final BaseItemViewHolder viewHolder;

  public ItemClickListener(BaseItemAdapter adapter, BaseItemViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View view) {
    if (PatchProxy.applyVoidOneRefsWithListener(view, this, ItemClickListener.class, "1")) {
      return;
    }
    int index = viewHolder.getAdapterPosition();
    // NO_POSITION (-1) occurs when the row has been removed or the adapter has pending changes;
    // the click is dropped.
    if (index == RecyclerView.NO_POSITION) {
      PatchProxy.onMethodExit(ItemClickListener.class, "1");
      return;
    }
    BaseItemAdapter itemAdapter = adapter;
    // Read on every click, so replacing the adapter's listener takes effect on rows that already
    // exist.
    OnItemClickListener listener = itemAdapter.clickListener;
    if (listener != null) {
      listener.onItemClick(itemAdapter, view, index);
    }
    PatchProxy.onMethodExit(ItemClickListener.class, "1");
  }
}
