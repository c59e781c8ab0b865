package tabswitch;

import androidx.fragment.app.Fragment;

/** Tells the pages of a tab switch which of them is now shown. */
public final class TabSwitchHelper {
    private TabSwitchHelper() {
    }

    public static void onTabSwitched(Fragment from, Fragment to) {
        if (from != null) {
            from.setUserVisibleHint(false);
        }
        if (to != null) {
            to.setUserVisibleHint(true);
        }
    }
}
