package fragment;

import androidx.fragment.app.DialogFragment;

import popup.listener.FragmentMatcher;

/**
 * Which fragments a toast may not be placed in when it looks for the top fragment: dialog
 * fragments, whose views live in their own window rather than the activity's.
 */
public final class TopFragmentFilter {

    private TopFragmentFilter() {
    }

    public static FragmentMatcher create() {
        return fragment -> fragment instanceof DialogFragment;
    }
}
