/*
 * Shows a list of ProviderKey items in a RecyclerView by handing each step to a collaborator. The
 * factory turns an item into a view type and builds the view for that type. The binder wraps that
 * view in a holder, and the holder binds its own item and hears attach, detach and recycle. Items
 * are read straight from the public list, so it must match what the RecyclerView was last told.
 */
package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.provider.holder.ProviderKey;
import viewholder.BaseViewHolder;
import viewholder.ViewBinder;
import viewholder.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items: the factory gives view types and views, the binder makes the
 * holders, and each holder binds its own item.
 */
public class BaseAdapter2<VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public final ViewHolderFactory<ProviderKey> factory;
    public final ViewBinder<VH> binder;
    public final List<ProviderKey> items = new ArrayList<>();

    public BaseAdapter2(ViewHolderFactory<ProviderKey> factory, ViewBinder<VH> binder) {
        this.factory = factory;
        this.binder = binder;
    }

    @Override
    public int getItemViewType(int position) {
        // The factory decides the view type per item, so onCreateViewHolder later gets a type the
        // same factory knows how to build.
        return factory.getViewType(items.get(position));
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is built first, then the binder makes the holder around it, given the same view
        // type.
        return binder.createViewHolder(factory.createView(parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The holder gets its adapter position along with the item.
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        holder.onAttached();
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        holder.onDetached();
    }

    @Override
    public void onViewRecycled(VH holder) {
        holder.onRecycled();
    }
}
