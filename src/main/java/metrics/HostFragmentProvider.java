package metrics;

import androidx.fragment.app.Fragment;

/** Hears a paged host: the page selected and the fragment now shown. */
public interface HostFragmentProvider {
    void onPageSelected(int position);

    void onFragmentChanged(Fragment fragment);
}
