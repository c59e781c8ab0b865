/*
 * Turns change events from a HeaderFooterAdapter's content adapter into notifications on the
 * wrapper, adding the header count to each position. Range events record the content count in
 * previousCount. onChanged compares that record with the current count to choose between ranged
 * updates and a full refresh, with the wrapper's forceReset and diffMode flags picking the
 * strategy. Apart from the forceReset path, exceptions from the notify calls are swallowed.
 */
package widget.recycler.headerfooter;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

public class WrappedDataObserver extends RecyclerView.AdapterDataObserver {

    public final HeaderFooterAdapter adapter;

    public WrappedDataObserver(HeaderFooterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        if (PatchProxy.applyVoid(null, this, WrappedDataObserver.class, "1")) {
            return;
        }
        // forceReset takes priority over diffMode and leaves previousCount as it was.
        if (this.adapter.forceReset) {
            this.adapter.notifyDataSetChanged();
            return;
        }
        if (this.adapter.diffMode) {
            int newCount = this.adapter.contentAdapter.getItemCount();
            if (!PatchProxy.isSupport(WrappedDataObserver.class) || !PatchProxy.applyVoidOneRefs(Integer.valueOf(newCount), this, WrappedDataObserver.class, "2")) {
                try {
                    int oldCount = this.adapter.previousCount;
                    // Worked cases with 2 headers: old 3 and new 5 give changed(2, 3) then
                    // inserted(5, 2); old 5 and new 3 give changed(2, 3) then removed(5, 2); old 4
                    // and new 4 give changed(2, 4).
                    int headerCount = this.adapter.getHeaderCount();
                    if (oldCount == -1) {
                        // something has changed massively, over-invalidate
                        this.adapter.notifyDataSetChanged();
                    } else if (newCount == oldCount) {
                        // fine grained update
                        this.adapter.notifyItemRangeChanged(headerCount, newCount);
                    } else if (newCount > oldCount) {
                        // fine grained update
                        this.adapter.notifyItemRangeChanged(headerCount, oldCount);
                        // fine grained rest items
                        this.adapter.notifyItemRangeInserted(headerCount + oldCount, newCount - oldCount);
                    } else {
                        // fine grained update
                        this.adapter.notifyItemRangeChanged(headerCount, newCount);
                        // fine grained rest items
                        this.adapter.notifyItemRangeRemoved(headerCount + newCount, oldCount - newCount);
                    }
                } catch (Exception ignore) {
                }
                // Recorded even when a notify call threw, so the next onChanged compares against
                // this count.
                this.adapter.previousCount = newCount;
            }
            return;
        }
        int newCount = this.adapter.contentAdapter.getItemCount();
        // With 2 headers, old 4 and new 4 give changed(2, 4). Old 4 and new 0, or old -1 and any
        // new count, give a full refresh.
        int oldCount = this.adapter.previousCount;
        try {
            // Without diff mode, fine-grained notification is used only when the count is
            // unchanged and non-zero; any other change, or no recorded count, does a full refresh.
            if (newCount != 0 && newCount == oldCount) {
                // fine grained notification
                this.adapter.notifyItemRangeChanged(this.adapter.getHeaderCount(), newCount);
            } else {
                // something has changed massively, over-invalidate
                this.adapter.notifyDataSetChanged();
            }
        } catch (Exception ignore) {
        }
        // Recorded after notifying, so it matches the size the RecyclerView was last told about.
        this.adapter.previousCount = newCount;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        if (PatchProxy.isSupport(WrappedDataObserver.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(positionStart), Integer.valueOf(itemCount), this, WrappedDataObserver.class, "3")) {
            return;
        }
        // The count is recorded before notifying, so a later onChanged in either mode compares
        // against the size after this range change.
        this.adapter.previousCount = this.adapter.contentAdapter.getItemCount();
        try {
            // With 2 headers, a change to content positions 0–3 becomes a change to wrapper
            // positions 2–5.
            this.adapter.notifyItemRangeChanged(positionStart + this.adapter.getHeaderCount(), itemCount);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        if (PatchProxy.isSupport(WrappedDataObserver.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(positionStart), Integer.valueOf(itemCount), payload, this, WrappedDataObserver.class, "4")) {
            return;
        }
        this.adapter.previousCount = this.adapter.contentAdapter.getItemCount();
        try {
            // The payload is passed on, so partial binds in contentAdapter still receive it.
            this.adapter.notifyItemRangeChanged(positionStart + this.adapter.getHeaderCount(), itemCount, payload);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (PatchProxy.isSupport(WrappedDataObserver.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(positionStart), Integer.valueOf(itemCount), this, WrappedDataObserver.class, "5")) {
            return;
        }
        this.adapter.previousCount = this.adapter.contentAdapter.getItemCount();
        try {
            // Only the start is shifted: with 2 headers, inserting 3 items at content position 0
            // notifies an insertion of 3 at wrapper position 2.
            this.adapter.notifyItemRangeInserted(positionStart + this.adapter.getHeaderCount(), itemCount);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        if (PatchProxy.isSupport(WrappedDataObserver.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(positionStart), Integer.valueOf(itemCount), this, WrappedDataObserver.class, "6")) {
            return;
        }
        this.adapter.previousCount = this.adapter.contentAdapter.getItemCount();
        try {
            this.adapter.notifyItemRangeRemoved(positionStart + this.adapter.getHeaderCount(), itemCount);
        } catch (Exception ignore) {
        }

    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        if (PatchProxy.isSupport(WrappedDataObserver.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(fromPosition), Integer.valueOf(toPosition), Integer.valueOf(itemCount), this, WrappedDataObserver.class, "7")) {
            return;
        }
        // A move leaves the count unchanged, so previousCount is not touched; both ends get the
        // header offset.
        try {
            this.adapter.notifyItemMoved(fromPosition + this.adapter.getHeaderCount(), toPosition + this.adapter.getHeaderCount());
        } catch (Exception ignore) {
        }
    }
}
