package pager;

import androidx.fragment.app.Fragment;

/** Helpers of tabbed pagers. */
public final class TabPagerHelper {
    private TabPagerHelper() {
    }

    /** An adapter that can hand out the fragment shown at a position (null when there is none). */
    public interface FragmentProvider {
        Fragment getFragment(int position);
    }
}
