/*
 * Contract for a host that exposes its Fragment and lets callers add and remove ViewPager
 * page-change listeners.
 */
package app.page2;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public interface PagerHost {
    void addOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    Fragment getFragment();

    void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
