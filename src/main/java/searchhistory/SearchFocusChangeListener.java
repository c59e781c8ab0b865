/*
 * Switches the search layout between editing and idle states as the box gains or loses focus.
 * Gaining focus hides results, shows the cancel view and takes focus. It then opens the history
 * panel for empty text or the suggestion panel otherwise, and tells the search listener. Losing
 * focus only tidies up when a keyword is set: both panels close and the soft keyboard is hidden.
 */
package searchhistory;

import android.app.Activity;
import android.view.View;

import com.kwai.feature.component.searchhistory.SearchLayout;
import com.kwai.robust.PatchProxy;

import app.context.ActivityFinder;

import searchbox.SearchListener;

import utility.DisplayUtils;
import util.StringUtils;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final SearchLayout layout;

    public SearchFocusChangeListener(SearchLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchLayout layout = this.layout;
        // The patch hook for this method is consulted only when isSupport is true; otherwise the
        // body always runs.
        if (!PatchProxy.isSupport(SearchLayout.class)
                || !PatchProxy.applyVoidTwoRefs(view, hasFocus, layout, SearchLayout.class, "19")) {
            layout.mHasFocus = hasFocus;
            if (hasFocus) {
                if (!PatchProxy.applyVoid(null, layout, SearchLayout.class, "30")) {
                    layout.showResult(false);
                    // 0 is View.VISIBLE.
                    layout.mCancelView.setVisibility(0);
                    layout.mEditText.requestFocus();
                    layout.mEditText.requestFocusFromTouch();
                    if (StringUtils.isEmpty(layout.mEditText.getText())) {
                        layout.showHistoryPanel();
                    } else {
                        layout.showSuggestPanel();
                    }
                    SearchListener listener = layout.mSearchListener;
                    if (listener != null) {
                        listener.onSearchFocused();
                    }
                }
            } else if (!StringUtils.isEmpty(layout.mKeyword)) {
                layout.hideHistoryPanel();
                layout.hideSuggestPanel();
                Activity activity = ActivityFinder.findActivity(layout.getContext());
                if (activity != null) {
                    DisplayUtils.hideSoftInput(activity.getWindow());
                }
            }
        }
    }
}
