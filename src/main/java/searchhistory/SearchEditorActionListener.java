/*
 * Starts a search when the keyboard's search action fires in the search box, marking it as typed
 * rather than chosen from history.
 */
package searchhistory;

import android.view.KeyEvent;
import android.widget.TextView;

import com.kwai.feature.component.searchhistory.SearchLayout;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	public final SearchLayout layout;

	public SearchEditorActionListener(SearchLayout layout) {
		this.layout = layout;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		SearchLayout layout = this.layout;
		// The PatchProxy hook is tried only when isSupport reports it, and its Boolean becomes the
		// return value.
		boolean support = PatchProxy.isSupport(SearchLayout.class);
		boolean handled = false;
		if (support) {
			Object proxyResult = PatchProxy.applyThreeRefs(view, actionId, event, layout, SearchLayout.class, "40");
			if (proxyResult != PatchProxyResult.class) {
				return (Boolean) proxyResult;
			}
		}
		// 3 即 EditorInfo.IME_ACTION_SEARCH
		if (3 == actionId) {
			layout.mSearchFromHistory = false;
			layout.search(false);
		}
		// The result is always false, so the event is reported as not consumed.
		return handled;
	}
}
