/*
 * Single-method test of whether a given Fragment meets a caller-defined condition.
 */
package popup.listener;

import androidx.fragment.app.Fragment;

public interface FragmentMatcher {
    boolean matches(Fragment fragment);
}
