package list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import listener.OnItemLongClickListener;

/**
 * Long-click counterpart of ItemClickListener; it returns whether the adapter's longClickListener
 * consumed the event, and calls PatchProxy.onMethodExit on each return path after the guard.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

  public final BaseItemAdapter adapter;
  public final BaseItemViewHolder viewHolder;

  public ItemLongClickListener(BaseItemAdapter adapter, BaseItemViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public final boolean onLongClick(View view) {
    Object obj = PatchProxy.applyOneRefsWithListener(view, this, ItemLongClickListener.class, "1");
    if (obj != PatchProxyResult.class) {
      return ((Boolean) obj).booleanValue();
    }
    int index = viewHolder.getAdapterPosition();
    if (index == RecyclerView.NO_POSITION) {
      PatchProxy.onMethodExit(ItemLongClickListener.class, "1");
      // Returning false here, or when no listener is set, leaves the long click unconsumed.
      return false;
    }
    BaseItemAdapter itemAdapter = adapter;
    OnItemLongClickListener listener = itemAdapter.longClickListener;
    // The listener's own result decides whether the event counts as handled.
    boolean handled = listener != null && listener.onItemLongClick(itemAdapter, view, index);
    PatchProxy.onMethodExit(ItemLongClickListener.class, "1");
    return handled;
  }
}
