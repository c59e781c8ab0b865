package metrics;

import androidx.fragment.app.Fragment;

/** Hears a paged host: the page selected and the fragment now shown. */
public interface HostFragmentProvider {
    void onPageSelected(int position);

    void onFragmentChanged(Fragment fragment);

    /** A slide host's page fragment now shown: heard as the fragment change. */
    default void setCurrentFragment(Fragment fragment) {
        onFragmentChanged(fragment);
    }

    /** Select state of a slide host's page (1: selected by sliding); hosts that keep it override this. */
    default void setSelectState(int state) {
    }
}
