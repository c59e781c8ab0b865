/*
 * Relays change events from an adapter whose items sit in a HeaderFooterAdapter's footer range to
 * that wrapper. Each incoming position is shifted by getHeaderCount() plus the content item count
 * before the matching notify call, while item counts pass through unchanged. The offset is read at
 * the time of each event, so it follows the current sizes of the sections.
 */
package widget.recycler.headerfooter;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class HeaderOffsetObserver extends RecyclerView.AdapterDataObserver {
    @NonNull
    public final HeaderFooterAdapter adapter;
    
    public HeaderOffsetObserver(@NonNull HeaderFooterAdapter adapter) {
        this.adapter = adapter;
    }
    
    /**
     * With 2 headers and 5 content items, position 0 becomes 7 and position 3 becomes 10.
     */
    public final int adjustPosition(int position) {
        if (PatchProxy.isSupport(HeaderOffsetObserver.class)) {
            Object applyResult = PatchProxy.applyOneRefs(Integer.valueOf(position), this, HeaderOffsetObserver.class, "7");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
        }
        int headerCount = adapter.getHeaderCount();
        // number of items in the wrapped content adapter
        Object contentCountResult = PatchProxy.apply(null, adapter, HeaderFooterAdapter.class, "14");
        return headerCount + (contentCountResult != PatchProxyResult.class ? ((Number) contentCountResult).intValue() : adapter.contentAdapter.getItemCount()) + position;
    }

    @Override
    public void onChanged() {
        if (PatchProxy.applyVoid(null, this, HeaderOffsetObserver.class, "1")) {
            return;
        }
        // A full change has no positions to shift, so the whole wrapper is refreshed, headers and
        // content included.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        if (PatchProxy.isSupport(HeaderOffsetObserver.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(positionStart), Integer.valueOf(itemCount), this, HeaderOffsetObserver.class, "2")) {
            return;
        }
        // Only the start is shifted; the range length is the same in both coordinate systems.
        this.adapter.notifyItemRangeChanged(adjustPosition(positionStart), itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        if (PatchProxy.isSupport(HeaderOffsetObserver.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(positionStart), Integer.valueOf(itemCount), payload, this, HeaderOffsetObserver.class, "3")) {
            return;
        }
        this.adapter.notifyItemRangeChanged(adjustPosition(positionStart), itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (PatchProxy.isSupport(HeaderOffsetObserver.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(positionStart), Integer.valueOf(itemCount), this, HeaderOffsetObserver.class, "4")) {
            return;
        }
        // Insert and remove use the same shift, so new rows land after the content rows.
        this.adapter.notifyItemRangeInserted(adjustPosition(positionStart), itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        if (PatchProxy.isSupport(HeaderOffsetObserver.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(positionStart), Integer.valueOf(itemCount), this, HeaderOffsetObserver.class, "5")) {
            return;
        }
        this.adapter.notifyItemRangeRemoved(adjustPosition(positionStart), itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        if (PatchProxy.isSupport(HeaderOffsetObserver.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(fromPosition), Integer.valueOf(toPosition), Integer.valueOf(itemCount), this, HeaderOffsetObserver.class, "6")) {
            return;
        }
        // Both ends get the same offset, so the distance of the move is kept: with 2 headers and 5
        // content items, a move from 1 to 3 becomes 8 to 10.
        this.adapter.notifyItemMoved(adjustPosition(fromPosition), adjustPosition(toPosition));
    }
}
