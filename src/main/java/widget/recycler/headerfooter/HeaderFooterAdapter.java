/*
 * Wraps a content adapter so its items appear between header rows and footer rows. Each of these
 * two runs comes either from a ViewList of plain views or from an optional headerAdapter or
 * footerAdapter. Positions run headers, then content, then footers, and each callback maps a
 * wrapper position back to the section that owns it and to a position within that section. View
 * types carry the section, so onCreateViewHolder and the attach callbacks can route holders by
 * type alone. WrappedDataObserver forwards content changes with the header offset added. Many
 * methods first ask PatchProxy and run their own body only when it returns the
 * PatchProxyResult.class marker.
 */
package widget.recycler.headerfooter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.yoga.YogaUnit;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import com.facebook.yoga.android.YogaLayout;

public class HeaderFooterAdapter extends RecyclerView.Adapter {

    /**
     * Supplies the middle section; content positions are shifted by getHeaderCount() before they
     * reach it.
     */
    public RecyclerView.Adapter contentAdapter;
    /**
     * When non-null, it replaces headerViews as the source of header rows for counting, ids, view
     * types, creation and binding.
     */
    public RecyclerView.Adapter headerAdapter;
    /**
     * Footer counterpart of headerAdapter; it receives positions counted from the first footer
     * row, not from the wrapper's start.
     */
    public RecyclerView.Adapter footerAdapter;
    public final ViewList headerViews;
    public final ViewList footerViews;
    /**
     * Registered on contentAdapter from the constructor on and re-registered on each attach; it
     * turns content events into wrapper notifications.
     */
    public final RecyclerView.AdapterDataObserver dataObserver;
    public RecyclerView.AdapterDataObserver headerObserver;
    public RecyclerView.AdapterDataObserver footerObserver;
    /**
     * Read by wrapInHolder: when set and fillLayoutParams is on, header and footer views get
     * StaggeredGridLayoutManager params marked full-span.
     */
    public boolean fullSpan;
    /**
     * Makes WrappedDataObserver.onChanged compare the old and new content counts and send change,
     * insert or remove ranges instead of a full refresh.
     */
    public boolean diffMode;
    /**
     * Highest footer view type produced so far. isFooterType accepts types from -2048 up to this
     * value, so a type is recognized once getItemViewType has returned it.
     */
    public int footerTypeLimit = -2048;
    /**
     * Header counterpart of footerTypeLimit: isHeaderType accepts -1024 up to this value, and
     * getItemViewType raises it.
     */
    public int headerTypeLimit = -1024;
    /**
     * Content item count recorded by the last WrappedDataObserver callback. -1 means nothing has
     * been recorded yet, which onChanged answers with a full refresh.
     */
    public int previousCount = -1;
    /**
     * Makes WrappedDataObserver.onChanged always call notifyDataSetChanged, skipping both count
     * comparisons and leaving previousCount untouched.
     */
    public boolean forceReset = false;
    public boolean fillLayoutParams = true;
    /**
     * Set by requestYogaRefresh and cleared by onBindViewHolder after it reapplies auto sizes to a
     * header or footer YogaViewHolder.
     */
    public boolean needsYogaRefresh = false;

    public void requestYogaRefresh() {
        needsYogaRefresh = true;
    }


    /**
     * 构造条目类型为负数表示这是一个无内容的固定View分组。
     *
     * @param contentAdapter 内容
     */
    public HeaderFooterAdapter(RecyclerView.Adapter contentAdapter) {
        this.contentAdapter = contentAdapter;
        headerViews = new ViewList(null);
        footerViews = new ViewList(null);

        dataObserver = new WrappedDataObserver(this);
        headerObserver = dataObserver;
        footerObserver = dataObserver;
        // Registration starts here, so content changes are relayed even before the wrapper is
        // attached to a RecyclerView.
        this.contentAdapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * Full refresh that swallows any exception, such as the IllegalStateException RecyclerView
     * throws when notified while computing a layout or scrolling. Adding or removing a view at
     * such a time then doesn't crash, but the list stays unrefreshed until a later notification.
     */
    public final void safeNotifyChanged() {
        if (PatchProxy.applyVoid(null, this, HeaderFooterAdapter.class, "30")) {
            return;
        }
        try {
            notifyDataSetChanged();
        } catch (Exception ignore) {
        }
    }

    /** Adds a view as the last header row; a view already there is not added again. */
    public void addHeaderView(View view) {
        if (headerViews.addView(view)) {
            safeNotifyChanged();
        }
    }

    /** Adds a view as the last footer row; a view already there is not added again. */
    public void addFooterView(View view) {
        if (footerViews.addView(view)) {
            safeNotifyChanged();
        }
    }

    /** Removes a footer row added before. */
    public void removeFooterView(View view) {
        if (footerViews.removeView(view)) {
            safeNotifyChanged();
        }
    }

    /** The content adapter the headers and footers are wrapped around. */
    public RecyclerView.Adapter getWrappedAdapter() {
        return contentAdapter;
    }

    /** Binds the header and footer items again, leaving the content items as they are. */
    public void refreshItems() {
        int headerCount = getHeaderCount();
        if (headerCount > 0) {
            notifyItemRangeChanged(0, headerCount);
        }
        int footerCount = getFooterCount();
        if (footerCount > 0) {
            // Footer rows start after headers and content: with 2 headers, 5 content items and 1
            // footer, the calls are notifyItemRangeChanged(0, 2) and notifyItemRangeChanged(7, 1).
            notifyItemRangeChanged(headerCount + contentAdapter.getItemCount(), footerCount);
        }
    }

    public int getFooterCount() {
        Object applyResult = PatchProxy.apply(null, this, HeaderFooterAdapter.class, "13");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        // A footer adapter, when set, fully replaces the view list for counting, even if views
        // were added to footerViews.
        return this.footerAdapter != null ? footerAdapter.getItemCount() : footerViews.size();
    }

    public int getHeaderCount() {
        Object applyResult = PatchProxy.apply(null, this, HeaderFooterAdapter.class, "12");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        return this.headerAdapter != null ? headerAdapter.getItemCount() : headerViews.size();
    }

    @Override
    public int getItemCount() {
        Object applyResult = PatchProxy.apply(null, this, HeaderFooterAdapter.class, "11");
        if (applyResult != PatchProxyResult.class) {
            return ((Number) applyResult).intValue();
        }
        // The sections lie end to end: 2 + 5 + 1 gives 8 positions, with 0–1 header, 2–6 content
        // and 7 footer.
        return getFooterCount() + getHeaderCount() + contentAdapter.getItemCount();
    }

    @Override
    public String toString() {
        Object applyResult = PatchProxy.apply(null, this, HeaderFooterAdapter.class, "42");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return "RecyclerHeaderFooterAdapter{" + "mAdapter=" + contentAdapter + ", mHeaderAdapter=" + headerAdapter + ", mFooterAdapter=" + footerAdapter + '}';
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (PatchProxy.applyVoidOneRefs(observer, this, HeaderFooterAdapter.class, "34")) {
            return;
        }
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (PatchProxy.applyVoidOneRefs(observer, this, HeaderFooterAdapter.class, "39")) {
            return;
        }
        super.unregisterAdapterDataObserver(observer);
    }

    public boolean isFooterType(int viewType) {
        // After getItemViewType has returned -2047, both -2048 and -2047 count as footer types,
        // but -2046 does not yet.
        return viewType >= -2048 && viewType <= footerTypeLimit;
    }

    public boolean isHeaderType(int viewType) {
        return viewType >= -1024 && viewType <= headerTypeLimit;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (PatchProxy.applyVoidOneRefs(recyclerView, this, HeaderFooterAdapter.class, "40")) {
            return;
        }
        // dataObserver is removed before being registered again, because RecyclerView's observable
        // throws IllegalStateException when the same observer is registered twice, and the
        // constructor has already registered it once.
        if (contentAdapter.hasObservers()) {
            contentAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        contentAdapter.registerAdapterDataObserver(dataObserver);
        contentAdapter.onAttachedToRecyclerView(recyclerView);
        if (headerAdapter != null) {
            headerAdapter.onAttachedToRecyclerView(recyclerView);
            // Unregistering an observer that isn't registered throws IllegalStateException. It is
            // ignored here, so a first attach goes through the same steps as a repeat attach.
            try {
                headerAdapter.unregisterAdapterDataObserver(headerObserver);
            } catch (IllegalStateException ignore) {
            }
            headerAdapter.registerAdapterDataObserver(headerObserver);
        }
        if (footerAdapter != null) {
            footerAdapter.onAttachedToRecyclerView(recyclerView);
            try {
                footerAdapter.unregisterAdapterDataObserver(footerObserver);
            } catch (IllegalStateException ignore) {
            }
            footerAdapter.registerAdapterDataObserver(footerObserver);
        }
        // headers and footers take the whole row in a grid
        if (!PatchProxy.applyVoidOneRefs(recyclerView, this, HeaderFooterAdapter.class, "37")) {
            // Replaces any span size lookup the grid already had. Other layout managers are left
            // alone, and staggered grids get full span through setFullSpan instead.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                gridLayoutManager.setSpanSizeLookup(new FullSpanSizeLookup(this, gridLayoutManager));
            }
        }
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (PatchProxy.applyVoidOneRefs(recyclerView, this, HeaderFooterAdapter.class, "41")) {
            return;
        }

        // Undoes the attach steps. Afterwards, content changes are no longer relayed through
        // dataObserver until the next attach.
        if (contentAdapter.hasObservers()) {
            contentAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        contentAdapter.onDetachedFromRecyclerView(recyclerView);
        if (headerAdapter != null) {
            headerAdapter.onDetachedFromRecyclerView(recyclerView);
            headerAdapter.unregisterAdapterDataObserver(headerObserver);
        }
        if (footerAdapter != null) {
            footerAdapter.onDetachedFromRecyclerView(recyclerView);
            footerAdapter.unregisterAdapterDataObserver(footerObserver);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (PatchProxy.applyVoidOneRefs(holder, this, HeaderFooterAdapter.class, "35")) {
            return;
        }
        // The view type alone decides which section's adapter receives the callback.
        int viewType = holder.getItemViewType();
        if (isHeaderType(viewType)) {
            if (headerAdapter != null) {
                headerAdapter.onViewAttachedToWindow(holder);
            } else {
                // ViewList rows get full span in a staggered grid; setFullSpan does nothing for
                // other layout params.
                setFullSpan(holder, true);
            }
        } else if (isFooterType(viewType)) {
            if (footerAdapter != null) {
                footerAdapter.onViewAttachedToWindow(holder);
            } else {
                setFullSpan(holder, true);
            }
        } else {
            contentAdapter.onViewAttachedToWindow(holder);
            // Content items are set to a single span even if their params were marked full-span.
            setFullSpan(holder, false);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (PatchProxy.applyVoidOneRefs(holder, this, HeaderFooterAdapter.class, "38")) {
            return;
        }
        int viewType = holder.getItemViewType();
        if (isHeaderType(viewType)) {
            if (headerAdapter != null) {
                headerAdapter.onViewDetachedFromWindow(holder);
            }
        } else if (isFooterType(viewType)) {
            if (footerAdapter != null) {
                footerAdapter.onViewDetachedFromWindow(holder);
            }
        } else {
            contentAdapter.onViewDetachedFromWindow(holder);
        }
    }

    /**
     * Turns a header or footer view into a holder. A view with no layout params is treated as
     * MATCH_PARENT wide and WRAP_CONTENT tall. With fillLayoutParams on, its params are replaced
     * by RecyclerView params of that size, or by full-span staggered-grid params when fullSpan is
     * set.
     */
    public final RecyclerView.ViewHolder wrapInHolder(View view) {
        Object applyResult = PatchProxy.applyOneRefs(view, this, HeaderFooterAdapter.class, "31");
        if (applyResult != PatchProxyResult.class) {
            return (RecyclerView.ViewHolder) applyResult;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int layoutWidth = layoutParams == null ? ViewGroup.LayoutParams.MATCH_PARENT : layoutParams.width;
        int layoutHeight = layoutParams == null ? ViewGroup.LayoutParams.WRAP_CONTENT : layoutParams.height;
        if (fillLayoutParams) {
            if (fullSpan) {
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(layoutWidth, layoutHeight);
                lp.setFullSpan(true);
                view.setLayoutParams(lp);
            } else {
                view.setLayoutParams(new RecyclerView.LayoutParams(layoutWidth, layoutHeight));
            }
        }
        // For a YogaLayout, the holder keeps the node's width and height values, so
        // onBindViewHolder can later tell whether they were AUTO.
        if (view instanceof YogaLayout) {
            YogaLayout yogaLayout = (YogaLayout) view;
            return new YogaViewHolder(view, yogaLayout.getYogaNode().getWidth(), yogaLayout.getYogaNode().getHeight());
        }
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public boolean isFooterPosition(int position) {
        if (PatchProxy.isSupport(HeaderFooterAdapter.class)) {
            Object applyResult = PatchProxy.applyOneRefs(position, this, HeaderFooterAdapter.class, "16");
            if (applyResult != PatchProxyResult.class) {
                return (boolean) applyResult;
            }
        }
        // Everything past headers and content counts as footer, including positions at or beyond
        // getItemCount(). With 2 headers and 5 content items, that is position 7 and up.
        return position >= getHeaderCount() + contentAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        if (PatchProxy.isSupport(HeaderFooterAdapter.class)) {
            Object applyResult = PatchProxy.applyOneRefs(position, this, HeaderFooterAdapter.class, "9");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).longValue();
            }
        }
        // A ViewList header uses its view type as id, e.g. -1024 for the view with key 0, and that
        // id stays fixed while the view remains in the list.
        if (isHeaderPosition(position)) {
            if (headerAdapter != null) {
                return headerAdapter.getItemId(position);
            }
            return getItemViewType(position);
        }
        if (isFooterPosition(position)) {
            if (footerAdapter != null) {
                // Footer adapter ids use footer-relative positions: with 2 headers and 5 content
                // items, position 7 becomes 0.
                int realPos = position - getHeaderCount() - contentAdapter.getItemCount();
                return footerAdapter.getItemId(realPos);
            }
            return getItemViewType(position);
        }
        return contentAdapter.getItemId(position - getHeaderCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(HeaderFooterAdapter.class)) {
            Object applyResult = PatchProxy.applyOneRefs(position, this, HeaderFooterAdapter.class, "10");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
        }
        // header types are shifted down by 1024, footer types by 2048
        if (isHeaderPosition(position)) {
            // A ViewList header's key, not its position, gives its type, so a type stays with its
            // view after an earlier view is removed. For example, keys 0 and 2 give types -1024
            // and -1022.
            int ret = headerAdapter != null ? headerAdapter.getItemViewType(position) : headerViews.getViewKey(position);
            ret -= 1024;
            // Raising the limit lets isHeaderType recognize this type when onCreateViewHolder and
            // the attach callbacks see it.
            headerTypeLimit = Math.max(ret, headerTypeLimit);
            return ret;
        }
        if (isFooterPosition(position)) {
            // With 2 headers and 5 content items, position 7 gives adjPos 0, and key 0 then gives
            // type -2048.
            int adjPos = position - contentAdapter.getItemCount() - getHeaderCount();
            int ret = footerAdapter != null ? footerAdapter.getItemViewType(adjPos) : footerViews.getViewKey(adjPos);
            ret -= 2048;
            footerTypeLimit = Math.max(ret, footerTypeLimit);
            return ret;
        }
        // Content view types pass through unshifted. They must stay outside the header and footer
        // ranges to be routed to contentAdapter.
        return contentAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.isSupport(HeaderFooterAdapter.class) && PatchProxy.applyVoidTwoRefs(holder, Integer.valueOf(position), this, HeaderFooterAdapter.class, "7")) {
            return;
        }
        // A content position goes to contentAdapter shifted by the header count, and nothing else
        // runs for it.
        if (position >= getHeaderCount() && position < getHeaderCount() + contentAdapter.getItemCount()) {
            contentAdapter.onBindViewHolder(holder, position - getHeaderCount());
            return;
        }
        // ViewList headers and footers get no bind call; their views are shown as they were added.
        if (position < getHeaderCount() && headerAdapter != null) {
            headerAdapter.onBindViewHolder(holder, position);
        } else if (position >= getHeaderCount() + contentAdapter.getItemCount() && footerAdapter != null) {
            footerAdapter.onBindViewHolder(holder, position - getHeaderCount() - contentAdapter.getItemCount());
        }
        // Only the first header or footer YogaViewHolder bound after requestYogaRefresh is
        // refreshed, because the flag is cleared right after it.
        if (holder instanceof YogaViewHolder && needsYogaRefresh) {
            YogaViewHolder yogaViewHolder = (YogaViewHolder) holder;
            if (!PatchProxy.applyVoid(null, yogaViewHolder, YogaViewHolder.class, "1")) {
                View itemView = yogaViewHolder.itemView;
                if (itemView instanceof YogaLayout) {
                    // re-apply AUTO width and height to the Yoga node
                    YogaUnit widthUnit = yogaViewHolder.width.unit;
                    YogaUnit autoUnit = YogaUnit.AUTO;
                    if (widthUnit == autoUnit) {
                        ((YogaLayout) itemView).getYogaNode().setWidthAuto();
                    }
                    if (yogaViewHolder.height.unit == autoUnit) {
                        ((YogaLayout) yogaViewHolder.itemView).getYogaNode().setHeightAuto();
                    }
                }
            }
            needsYogaRefresh = false;
        }
    }

    public boolean isHeaderPosition(int position) {
        if (PatchProxy.isSupport(HeaderFooterAdapter.class)) {
            Object applyResult = PatchProxy.applyOneRefs(position, this, HeaderFooterAdapter.class, "15");
            if (applyResult != PatchProxyResult.class) {
                return (boolean) applyResult;
            }
        }
        return position < getHeaderCount();
    }

    public final void setFullSpan(RecyclerView.ViewHolder holder, boolean fullSpan) {
        if (PatchProxy.isSupport(HeaderFooterAdapter.class) && PatchProxy.applyVoidTwoRefs(holder, fullSpan, this, HeaderFooterAdapter.class, "36")) {
            return;
        }
        // Only staggered-grid params carry a full-span flag; any other params are left as they
        // are.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(fullSpan);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (PatchProxy.isSupport(HeaderFooterAdapter.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(viewGroup, viewType, this, HeaderFooterAdapter.class, "6");
            if (applyResult != PatchProxyResult.class) {
                return (RecyclerView.ViewHolder) applyResult;
            }
        }
        if (isHeaderType(viewType)) {
            // Undoes the shift from getItemViewType: type -1024 becomes key 0, which is looked up
            // in headerViews or passed to headerAdapter as that adapter's own type.
            viewType += 1024;
            if (headerAdapter == null) {
                View view = headerViews.getView(viewType);
                // Android rejects adding a view that already has a parent, so the view is first
                // removed from any parent it still has, such as the RecyclerView after an earlier
                // holder for it.
                if (view != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return this.wrapInHolder(view);
            } else {
                return headerAdapter.onCreateViewHolder(viewGroup, viewType);
            }
        } else if (isFooterType(viewType)) {
            viewType += 2048;
            if (footerAdapter == null) {
                View view = footerViews.getView(viewType);
                if (view != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return this.wrapInHolder(view);
            } else {
                return footerAdapter.onCreateViewHolder(viewGroup, viewType);
            }
        } else {
            return contentAdapter.onCreateViewHolder(viewGroup, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (PatchProxy.isSupport(HeaderFooterAdapter.class) && PatchProxy.applyVoidThreeRefs(holder, Integer.valueOf(position), payloads, this, HeaderFooterAdapter.class, "8")) {
            return;
        }

        if (payloads.isEmpty()) {
            // fall back to full bind if no payload is provided
            this.onBindViewHolder(holder, position);
            return;
        }
        // With payloads, the owning section's adapter gets the partial bind at its own position.
        // ViewList rows and the Yoga refresh are skipped on this path.
        if (position >= getHeaderCount() && position < getHeaderCount() + contentAdapter.getItemCount()) {
            contentAdapter.onBindViewHolder(holder, position - getHeaderCount(), payloads);
        } else if (position < getHeaderCount() && headerAdapter != null) {
            headerAdapter.onBindViewHolder(holder, position, payloads);
        } else if (position >= getHeaderCount() + contentAdapter.getItemCount() && footerAdapter != null) {
            footerAdapter.onBindViewHolder(holder, position - getHeaderCount() - contentAdapter.getItemCount(), payloads);
        }
    }

    /**
     * Ordered views keyed by a growing counter. Keys are never reused, and SparseArray keeps them
     * sorted, so position i is the i-th remaining view in insertion order. Adding A, B and C gives
     * keys 0, 1 and 2; removing B leaves positions 0 and 1 mapped to keys 0 and 2, and the next
     * view gets key 3.
     */
    public static class ViewList {
        public final SparseArray<View> views;
        public int nextKey = 0;

        public int size() {
            Object applyResult = PatchProxy.apply(null, this, ViewList.class, "7");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
            return this.views.size();
        }

        public ViewList() {
            this(null);
        }

        /**
         * Views from the list get keys 0, 1, 2 and so on, in list order; a null list leaves the
         * ViewList empty. Duplicates are not filtered here, unlike in addView.
         */
        public ViewList(List<View> views) {
            this.views = new SparseArray<>();
            if (views != null) {
                for (View view : views) {
                    this.views.put(nextKey++, view);
                }
            }
        }

        public boolean addView(View view) {
            Object applyResult = PatchProxy.applyOneRefs(view, this, ViewList.class, "2");
            if (applyResult != PatchProxyResult.class) {
                return (boolean) applyResult;
            }
            Object containsResult = PatchProxy.applyOneRefs(view, this, ViewList.class, "1");
            // SparseArray.indexOfValue compares with ==, so only the same view instance counts as
            // already present.
            if ((containsResult != PatchProxyResult.class) ? (boolean) containsResult : this.views.indexOfValue(view) >= 0) {
                return false;
            }
            this.views.put(nextKey++, view);
            return true;
        }

        public int getViewKey(int position) {
            if (PatchProxy.isSupport(ViewList.class)) {
                Object applyResult = PatchProxy.applyOneRefs(position, this, ViewList.class, "6");
                if (applyResult != PatchProxyResult.class) {
                    return ((Number) applyResult).intValue();
                }
            }
            // An out-of-range position gives -1 instead of throwing.
            return (0 <= position && position < views.size()) ? views.keyAt(position) : -1;
        }

        public View getView(int key) {
            if (PatchProxy.isSupport(ViewList.class)) {
                Object applyResult = PatchProxy.applyOneRefs(key, this, ViewList.class, "5");
                if (applyResult != PatchProxyResult.class) {
                    return (View) applyResult;
                }
            }
            return views.get(key);
        }

        public boolean removeView(View view) {
            Object applyResult = PatchProxy.applyOneRefs(view, this, ViewList.class, "3");
            if (applyResult != PatchProxyResult.class) {
                return (boolean) applyResult;
            }
            // Linear search by reference; removing a view leaves a gap in the keys but not in the
            // positions.
            int index = this.views.indexOfValue(view);
            if (index < 0) {
                return false;
            }
            this.views.removeAt(index);
            return true;
        }
    }
}
