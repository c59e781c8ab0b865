package recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import list.paging.DataEvent;
import list.paging.PagedList;
import viewholder.ComponentViewHolder;

/**
 * Adapter whose items are presented by each holder's presenter. A holder is bound to its item,
 * itself and the objects of getPresenterContext. New lists are diffed with the item callback.
 */
public abstract class ComponentAdapter<T> extends RecyclerView.Adapter<ComponentViewHolder> {
    public final DiffUtil.ItemCallback itemCallback;
    public List<T> list = Collections.emptyList();
    /** The shown items (the same list as {@link #list}). */
    public List<T> dataList = list;
    /** Hands new item lists to the list, diffed when enabled; runs the update callback after. */
    public final ListDiffer listDiffer = new ListDiffer();
    /** The list page showing this adapter; set when the page creates it. */
    public com.velbeno.gifshow.recycler.fragment.RecyclerFragment hostFragment;
    public PagedList pagedList;
    public DataEvent dataEvent;
    public final Runnable updateCallback;

    public ComponentAdapter(DiffUtil.ItemCallback itemCallback) {
        this(itemCallback, null);
    }

    public ComponentAdapter(DiffUtil.ItemCallback itemCallback, Runnable updateCallback) {
        this.itemCallback = itemCallback;
        this.updateCallback = updateCallback;
    }

    public class ListDiffer {
        public boolean enabled;

        public void submit(List<T> items) {
            if (enabled) {
                setList(items);
            } else {
                list = dataList = new ArrayList<>(items);
                notifyDataSetChanged();
            }
            if (updateCallback != null) {
                updateCallback.run();
            }
        }
    }

    public ComponentViewHolder onCreateComponentHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    public ComponentViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("no holder for view type " + viewType);
    }

    /** Follows the page list: its load events come to the listener of createDataEvent. */
    public void setPagedList(PagedList pagedList) {
        if (this.pagedList != null && dataEvent != null) {
            this.pagedList.unregister(dataEvent);
        }
        this.pagedList = pagedList;
        dataEvent = pagedList == null ? null : createDataEvent();
        if (dataEvent != null) {
            pagedList.register(dataEvent);
        }
    }

    /** The listener told of the page list's loads; none by default. */
    public DataEvent createDataEvent() {
        return null;
    }

    public void submitItems(List<T> items) {
        listDiffer.submit(items);
    }

    /** Hook for a page of items loaded by the page list. */
    public void onItemsLoaded(boolean refresh, boolean fromCache, List<T> items) {
    }

    public T getDataItem(int position) {
        return getItem(position);
    }

    public int getDataCount() {
        return list.size();
    }

    public int getViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    /** What a holder's presenter is bound with besides item and holder; null binds nothing more. */
    public ComponentViewHolder.Binding createBinding(ComponentViewHolder.Binding binding) {
        return binding;
    }

    public void onAttach(RecyclerView recyclerView) {
    }

    public void onDetach(RecyclerView recyclerView) {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        onAttach(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        onDetach(recyclerView);
    }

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
        list = dataList = copy;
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
        ComponentViewHolder.Binding binding = createBinding(null);
        if (binding != null) {
            context.add(binding);
        }
        context.addAll(getPresenterContext(position, holder));
        holder.presenter.bind(context.toArray());
    }

    @Override
    public void onViewRecycled(@NonNull ComponentViewHolder holder) {
        holder.presenter.unbind();
    }
}
