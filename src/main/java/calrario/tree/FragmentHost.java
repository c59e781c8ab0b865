package calrario.tree;

import androidx.fragment.app.Fragment;

/**
 * A Tab that is backed by a Fragment.
 */
public interface FragmentHost extends Tab {

    Fragment getFragment();

    final class DefaultImpls {
    }
}
