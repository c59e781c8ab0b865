/*
 * Click handler that collapses the search history on the SearchLayout, unless the PatchProxy hook
 * for that layout reports that it handled the click.
 */
package searchhistory;

import android.view.View;

import com.kwai.feature.component.searchhistory.SearchLayout;
import com.kwai.robust.PatchProxy;

public final class SearchHistoryHideClickListener implements View.OnClickListener {
    public final SearchLayout layout;

    public SearchHistoryHideClickListener(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        SearchLayout layout = this.layout;
        if (!PatchProxy.applyVoid(null, layout, SearchLayout.class, "23")) {
            layout.hideSearchHistory();
        }
    }
}
