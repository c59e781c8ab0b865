/*
 * A click on the history tips layout starts a search as a typed query. It logs the click, clears
 * the from-history flag and calls search(false), unless the PatchProxy hook handles the click.
 */
package searchhistory;

import android.view.View;

import com.kwai.feature.component.searchhistory.SearchLayout;
import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

public final class SearchTipsClickListener implements View.OnClickListener {
    public final SearchLayout layout;

    public SearchTipsClickListener(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        SearchLayout layout = this.layout;
        if (!PatchProxy.applyVoid(null, layout, SearchLayout.class, "45")) {
            Log.info("serach", "onSearchHistoryTipsLayoutClick ");
            layout.mSearchFromHistory = false;
            layout.search(false);
        }
    }
}
