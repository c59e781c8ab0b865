/*
 * Adapts a mutable item list to RecyclerView by routing the framework's final create and bind
 * callbacks to abstract hooks, so subclasses implement only onCreateHolder and onBindHolder. A
 * bind with payloads falls back to a full bind unless onBindHolderPayloads is overridden.
 */
package recycler;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: a bind without payloads is a full bind.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callers replace or edit this list directly and the adapter is not told, so they must call a
     * notify method afterwards.
     */
    public List items = new ArrayList<>();
    public final boolean hasStableItems;

    public BaseRecyclerAdapter(boolean hasStableItems) {
        this.hasStableItems = hasStableItems;
    }

    public abstract RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindHolder(RecyclerView.ViewHolder holder, int position);

    public void onBindHolderPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {
        onBindHolder(holder, position);
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindHolder(holder, position);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list asks for a full rebind, for example after
        // notifyItemChanged(position) is called without a payload.
        if (payloads.isEmpty()) {
            onBindHolder(holder, position);
        } else {
            onBindHolderPayloads(holder, position, payloads);
        }
    }
}
