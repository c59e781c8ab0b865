/*
 * Shows an entry view only in search mode and removes it from layout otherwise.
 */
package debug.test;

import android.view.View;

public final class ViewUtils {

    public static void setVisible(TestPage page, View entryView, boolean isSearchMode) {
        entryView.setVisibility(isSearchMode ? View.VISIBLE : View.GONE);
    }

}
