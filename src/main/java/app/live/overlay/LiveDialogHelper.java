/*
 * Holds one static helper that ignores its navigator and fragment arguments and returns null on
 * every call, so callers get a null Pair.
 */
package app.live.overlay;

import android.util.Pair;

import androidx.fragment.app.Fragment;

public final class LiveDialogHelper {

    public static Pair createDialogPair(
            LiveFragmentNavigator liveFragmentNavigator,
            Fragment hostFragment
    ) {
        return null;
    }
}
