/*
 * Gives grid span sizes for a HeaderFooterAdapter: header and footer positions fill the whole row
 * and every content position takes one column. HeaderFooterAdapter installs it on a
 * GridLayoutManager when attached to a RecyclerView.
 */
package widget.recycler.headerfooter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class FullSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HeaderFooterAdapter adapter;
    public final GridLayoutManager layoutManager;

    public FullSpanSizeLookup(HeaderFooterAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int i) {
        if (PatchProxy.isSupport(FullSpanSizeLookup.class)) {
            Object applyResult = PatchProxy.applyOneRefs(i, this, FullSpanSizeLookup.class, "1");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
        }
        // With a span count of 3, a header or footer gets 3 and any content item gets 1.
        return (adapter.isHeaderPosition(i) || adapter.isFooterPosition(i)) ? layoutManager.getSpanCount() : 1;
    }
}
