/*
 * Base RecyclerView adapter that builds each row from a ViewBinder and a typed BaseItemViewHolder,
 * both supplied by subclasses. onCreateHolder gets a binder, inflates the item view through it,
 * wraps both in a holder, attaches the binder and then wires up click handling. Both bind entry
 * points go through onBindItem, which binds the holder's data before calling the binder's
 * onBindData. Most methods begin with a PatchProxy guard: when it returns anything other than
 * PatchProxyResult.class (or true for void methods), that result replaces the rest of the method.
 */
package list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import binder.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemCallback;
import listener.OnItemClickListener;
import listener.OnItemLongClickListener;

import recycler.BaseRecyclerAdapter;

public abstract class BaseItemAdapter<D, V extends ViewBinder, VH extends BaseItemViewHolder<D, V>> extends BaseRecyclerAdapter {

  /**
   * ItemClickListener reads this at click time, but a row gets a click listener only if this field
   * was non-null when its holder was created.
   */
  public OnItemClickListener clickListener;
  /**
   * Follows the same rule as clickListener: it must be set before holders are created for rows to
   * respond to long clicks.
   */
  public OnItemLongClickListener longClickListener;
  /**
   * Copied into each holder when it is created, so reassigning this field later does not reach
   * holders that already exist.
   */
  public ItemCallback itemCallback;

  public BaseItemAdapter() {
    super(true);

    items = new ArrayList<>();
  }

  /**
   * Called once per created holder; the returned binder inflates that holder's item view.
   */
  public abstract V createItemBinder(int viewType);

  public abstract VH createViewHolder(View itemView, int viewType, V viewBinder);

  /**
   * Hook for subclasses; the base version returns null, and the value is passed on to the binding
   * and click-binding calls.
   */
  public ViewModel getViewModel() {
    return null;
  }

  @Override
  public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    if (PatchProxy.isSupport(BaseItemAdapter.class)) {
      Object obj = PatchProxy.applyTwoRefs(parent, viewType, this, BaseItemAdapter.class, "2");
      if (obj != PatchProxyResult.class) {
        return (BaseItemViewHolder) obj;
      }
    }
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    V viewBinder = createItemBinder(viewType);
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    Intrinsics.checkExpressionValueIsNotNull(inflater, "LayoutInflater.from(parent.context)");
    View itemView = viewBinder.createView(inflater, parent, null);
    VH viewHolder = createViewHolder(itemView, viewType, viewBinder);

    // Must run before click wiring, because it gives the binder its holder and item view.
    viewHolder.attachBinder();
    ViewModel model = getViewModel();
    // Click events are bound here unless the binder takes them over.
    Object intercepted = PatchProxy.applyOneRefs(model, viewHolder, BaseItemViewHolder.class, "4");
    if (intercepted != PatchProxyResult.class
        ? !((Boolean) intercepted).booleanValue()
        : !viewHolder.getViewBinder().interceptClickEvent(model)) {
      // When the binder intercepts, this holder gets none of the adapter's listeners, no item
      // callback and no onBindClickEvent call.
      onItemCreated(viewHolder, viewType, getViewModel());
    }

    return viewHolder;
  }

  @Override
  public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
    BaseItemViewHolder itemHolder = (BaseItemViewHolder) holder;
    if (PatchProxy.isSupport(BaseItemAdapter.class) && PatchProxy.applyVoidTwoRefs(itemHolder, position, this, BaseItemAdapter.class, "3")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(itemHolder, "holder");
    // An empty payload list marks a full bind, so full and partial binds share onBindItem.
    List<Object> emptyPayloads = new ArrayList<>();
    onBindItem((VH) itemHolder, position, emptyPayloads);
  }

  @Override
  public void onBindHolderPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {
    onBindItem((VH) holder, position, payloads);
  }

  /**
   * Bind view holder with item data.
   */
  public void bindItemData(VH holder, int position, List<Object> payloads) {
    if (PatchProxy.isSupport(BaseItemAdapter.class) && PatchProxy.applyVoidThreeRefs(holder, position, payloads, this, BaseItemAdapter.class, "1")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");

    D itemData = (D) getItem(position);

    holder.bindData(itemData, payloads, getViewModel());
  }

  /**
   * Bind view holder with item data.
   */
  public void onBindItem(VH holder, int position, List<Object> payloads) {
    if (PatchProxy.isSupport(BaseItemAdapter.class) && PatchProxy.applyVoidThreeRefs(holder, position, payloads, this, BaseItemAdapter.class, "4")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");

    // The holder's data is bound first, so the binder's onBindData runs after the holder is
    // already updated.
    bindItemData(holder, position, payloads);
    holder.getViewBinder().onBindData(this, position, payloads, getViewModel());
  }

  private void onItemCreated(VH viewHolder, int viewType, ViewModel viewModel) {
    if (PatchProxy.isSupport(BaseItemAdapter.class) && PatchProxy.applyVoidThreeRefs(viewHolder, viewType, viewModel, this, BaseItemAdapter.class, "5")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");

    viewHolder.itemCallback = itemCallback;

    if (clickListener != null) {
      viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));
    }

    if (longClickListener != null) {
      viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, viewHolder));
    }

    viewHolder.onBindClickEvent(viewType, viewModel);
  }
}
