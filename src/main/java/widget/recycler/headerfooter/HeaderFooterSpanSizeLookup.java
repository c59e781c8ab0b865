/*
 * Grid span lookup that, like FullSpanSizeLookup, gives header and footer positions the full span
 * count. Content positions are left to a wrapped lookup, or get 1 when there is none.
 */
package widget.recycler.headerfooter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class HeaderFooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HeaderFooterAdapter adapter;
    public final GridLayoutManager layoutManager;
    public final GridLayoutManager.SpanSizeLookup delegate;

    public HeaderFooterSpanSizeLookup(HeaderFooterAdapter adapter, GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup delegate) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.delegate = delegate;
    }

    @Override
    public int getSpanSize(int position) {
        if (PatchProxy.isSupport(HeaderFooterSpanSizeLookup.class)) {
            Object applyResult = PatchProxy.applyOneRefs(position, this, HeaderFooterSpanSizeLookup.class, "1");
            if (applyResult != PatchProxyResult.class) {
                return ((Number) applyResult).intValue();
            }
        }
        if (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) {
            return layoutManager.getSpanCount();
        } else {
            // The delegate receives the wrapper position, not a content-relative one: with 2
            // headers, the first content item is asked about as position 2.
            return delegate != null ? delegate.getSpanSize(position) : 1;
        }
    }
}
