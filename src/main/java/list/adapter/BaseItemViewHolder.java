/*
 * View holder that owns a ViewBinder and forwards view clicks to an ItemCallback along with the
 * row's adapter position. The adapter calls attachBinder once after creation and bindData on each
 * bind. In this class, bindData and onBindClickEvent do no work beyond a payload null check and
 * are left for subclasses to override.
 */
package list.adapter;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

import java.util.List;

import binder.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

import listener.ItemCallback;

public abstract class BaseItemViewHolder<D, V extends ViewBinder> extends RecyclerView.ViewHolder implements View.OnClickListener {

  /**
   * Set by the adapter at creation and may be null, in which case onClick does nothing.
   */
  public ItemCallback itemCallback;
  public final V viewBinder;

  public BaseItemViewHolder(View itemView, V viewBinder) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    Intrinsics.checkParameterIsNotNull(viewBinder, "viewBinder");

    this.viewBinder = viewBinder;
  }

  public V getViewBinder() {
    return viewBinder;
  }

  public void attachBinder() {
    if (PatchProxy.applyVoid(null, this, BaseItemViewHolder.class, "2")) {
      return;
    }
    // The binder receives its holder before bindView, so bindView can already reach it.
    getViewBinder().setViewHolder(this);
    getViewBinder().bindView(this.itemView);
  }

  public void bindData(D data, List<? extends Object> payloads, ViewModel viewModel) {
    if (PatchProxy.applyVoidThreeRefs(data, payloads, viewModel, this, BaseItemViewHolder.class, "1")) {
      return;
    }
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
  }

  @Override
  public void onClick(View v) {
    if (PatchProxy.applyVoidOneRefs(v, this, BaseItemViewHolder.class, "3")) {
      return;
    }
    ItemCallback callback = this.itemCallback;
    if (callback != null) {
      // The position is read at click time, so it reflects any moves made since the row was bound.
      callback.onViewClick(v, this.getAdapterPosition());
    }
  }

  public void onBindClickEvent(int viewType, ViewModel viewModel) {
  }
}
