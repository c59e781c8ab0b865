package feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import model.Media;
import model.TimingRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * List of Media grouped into sections, each headed by a TimingRecord. sections holds
 * (start position, header) pairs, last section first, so the first pair starting at or before a
 * position is the section holding it.
 */
public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Media> items = new ArrayList<>();
    public final ArrayList<Pair<Integer, TimingRecord>> sections = new ArrayList<>();

    public void setList(List<? extends Media> list) {
        items.clear();
        sections.clear();
        items.addAll(list);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof TimingRecord) {
                sections.add(0, new Pair<>(i, (TimingRecord) items.get(i)));
            }
        }
        notifyDataSetChanged();
    }

    /** The item at the position, or null outside the list. */
    public Media getItem(int position) {
        return position < 0 || position >= items.size() ? null : items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
