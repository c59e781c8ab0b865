/*
 * Reports whether a fragment is a TargetFragment whose own isTarget check returns true; every
 * other fragment gives false.
 */
package app.misc2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.JvmStatic;
import paging.TargetFragment;

public final class FragmentTargetChecker {
    public static final FragmentTargetChecker INSTANCE = new FragmentTargetChecker();

    @JvmStatic
    public static final boolean isTargetFragment(Fragment fragment) {
        TargetFragment targetFragment = null;
        if (fragment instanceof TargetFragment) {
            targetFragment = (TargetFragment) fragment;
        }
        // A null fragment fails the instanceof test too, so it also ends at false.
        if (targetFragment != null) {
            return targetFragment.isTarget();
        }
        return false;
    }
}
