package tabsupport;

import androidx.fragment.app.Fragment;

/** A tab page that names the fragment hosting it. */
public interface HostFragmentProvider {
    Fragment getHostFragment();
}
