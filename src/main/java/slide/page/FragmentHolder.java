package slide.page;

import androidx.fragment.app.Fragment;

/**
 * Event that carries the {@link Fragment} of a newly selected page.
 */
public class FragmentHolder {

    /**
     * The {@link Fragment} instance held by this class.
     */
    public Fragment fragment;

    /**
     * Constructor for FragmentHolder.
     *
     * @param fragment The {@link Fragment} instance to be held.
     */
    public FragmentHolder(Fragment fragment) {
        // The field is public and mutable, so subscribers may replace the fragment.
        this.fragment = fragment;
    }
}
