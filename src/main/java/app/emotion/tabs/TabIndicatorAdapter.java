/*
 * Shows one icon tab per TabItem in a RecyclerView and marks the tab at selectedIndex as selected.
 * Each holder gets a TabClickListener when it is created, which reports the clicked layout
 * position to the listener. Callers then move the highlight with setSelectedIndex or replace the
 * data with setItems, and both redraw every row. Patched methods first defer to PatchProxy and
 * return its value whenever it is not the PatchProxyResult.class sentinel.
 */
package app.emotion.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import utility.CollectionUtils;

import com.kuaishou.llcrm.R;
import com.kwai.emotionsdk.widget.FrescoImageView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import emotiondata.TabItem;

import java.util.List;

public class TabIndicatorAdapter extends RecyclerView.Adapter {
    public List<TabItem> items;
    public int selectedIndex;
    /**
     * Read when each holder is created, so it must be set before the first rows are built; holders
     * made earlier keep the value they captured.
     */
    public OnTabSelectedListener listener;

    public interface OnTabSelectedListener {
        void onTabSelected(int i);
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public FrescoImageView iconImg;

        public TabViewHolder(View view, OnTabSelectedListener listener) {
            super(view);
            this.iconImg = (FrescoImageView) view.findViewById(R.id.tabIndicator);
            view.setOnClickListener(new TabClickListener(this, listener));
        }
    }

    @Override
    public int getItemCount() {
        Object proxy = PatchProxy.apply(null, this, TabIndicatorAdapter.class, "4");
        if (proxy != PatchProxyResult.class) {
            return ((Number) proxy).intValue();
        }
        // A null or empty list counts as zero tabs.
        return CollectionUtils.isEmpty(this.items) ? 0 : this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(TabIndicatorAdapter.class)) {
            Object proxy = PatchProxy.applyTwoRefs(parent, viewType, this, TabIndicatorAdapter.class, "2");
            if (proxy != PatchProxyResult.class) {
                return (TabViewHolder) proxy;
            }
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pw_emotion_layout_tab_item, parent, false);
        return new TabViewHolder(view, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TabViewHolder holder = (TabViewHolder) viewHolder;
        if (!PatchProxy.isSupport(TabIndicatorAdapter.class) || !PatchProxy.applyVoidTwoRefs(holder, position, this, TabIndicatorAdapter.class, "3")) {
            TabItem item = this.items.get(position);
            boolean selected = position == this.selectedIndex;
            if (!PatchProxy.isSupport(TabViewHolder.class) || !PatchProxy.applyVoidTwoRefs(item, selected, holder, TabViewHolder.class, "1")) {
                // Reload the icon only when a different item is bound
                if (holder.iconImg.getTag() != item) {
                    // iconType 0 loads the local drawable iconResId; any other value loads
                    // iconUrl.
                    if (item.iconType == 0) {
                        holder.iconImg.setImageResource(item.iconResId);
                    } else {
                        holder.iconImg.loadUrl(item.iconUrl);
                    }
                }
                holder.iconImg.setTag(item);
                // Selection is set on the whole row view, not only on the icon.
                holder.itemView.setSelected(selected);
            }
        }
    }

    public TabIndicatorAdapter(List<TabItem> items, int selectedIndex) {
        this.items = CollectionUtils.toMutableList(items);
        this.selectedIndex = selectedIndex;
    }

    public void setSelectedIndex(int newSelectedIndex) {
        if (PatchProxy.isSupport(TabIndicatorAdapter.class) && PatchProxy.applyVoidOneRefs(newSelectedIndex, this, TabIndicatorAdapter.class, "5")) {
            return;
        }
        this.selectedIndex = newSelectedIndex;
        // A full refresh makes both the previously selected row and the newly selected row rebind.
        notifyDataSetChanged();
    }

    public void setItems(List<TabItem> items) {
        if (PatchProxy.applyVoidOneRefs(items, this, TabIndicatorAdapter.class, "1")) {
            return;
        }
        // items must be non-null: the current list is cleared first, then refilled in place, and
        // then the adapter redraws.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
