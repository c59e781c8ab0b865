package recycleradapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import viewholder.ComponentViewHolder;

/**
 * List adapter whose rows are driven by presenters: each holder's presenter is created on its
 * view and bound with the row's item, the holder and the adapter's own params (buildParams).
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter<ComponentViewHolder> {
    public final List<Object> items = new ArrayList<>();

    public void replaceItems(List list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract ArrayList<Object> buildParams(int viewType, ComponentViewHolder holder);

    @Override
    public void onBindViewHolder(@NonNull ComponentViewHolder holder, int position) {
        if (!holder.presenter.isCreated()) {
            holder.presenter.create(holder.itemView);
        }
        List<Object> context = new ArrayList<>();
        context.add(getItem(position));
        context.add(holder);
        context.addAll(buildParams(getItemViewType(position), holder));
        holder.presenter.bind(context.toArray());
    }

    @Override
    public void onViewRecycled(@NonNull ComponentViewHolder holder) {
        holder.presenter.unbind();
    }
}
