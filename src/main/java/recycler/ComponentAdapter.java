package recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import viewholder.ComponentViewHolder;

/**
 * Adapter whose items are presented by each holder's presenter. A holder is bound to its item,
 * itself and the objects of getPresenterContext. New lists are diffed with the item callback.
 */
public abstract class ComponentAdapter<T> extends RecyclerView.Adapter<ComponentViewHolder> {
    public final DiffUtil.ItemCallback itemCallback;
    public List<T> list = Collections.emptyList();

    public ComponentAdapter(DiffUtil.ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    public abstract ComponentViewHolder onCreateComponentHolder(ViewGroup parent, int viewType);

    /** Extra objects the holder's presenter is bound with. */
    public List<Object> getPresenterContext(int position, ComponentViewHolder holder) {
        return Collections.emptyList();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    /** Replaces the items, telling the list only of the items that changed. */
    public void setList(List<T> newList) {
        final List<T> oldList = list;
        final List<T> copy = new ArrayList<>(newList);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return copy.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return itemCallback.areItemsTheSame(oldList.get(oldPosition), copy.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return itemCallback.areContentsTheSame(oldList.get(oldPosition), copy.get(newPosition));
            }
        });
        list = copy;
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ComponentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ComponentViewHolder holder = onCreateComponentHolder(parent, viewType);
        holder.presenter.create(holder.itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ComponentViewHolder holder, int position) {
        List<Object> context = new ArrayList<>();
        context.add(getItem(position));
        context.add(holder);
        context.addAll(getPresenterContext(position, holder));
        holder.presenter.bind(context.toArray());
    }

    @Override
    public void onViewRecycled(@NonNull ComponentViewHolder holder) {
        holder.presenter.unbind();
    }
}
