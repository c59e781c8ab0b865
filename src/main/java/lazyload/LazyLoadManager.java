package lazyload;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.HashSet;
import java.util.Set;

/**
 * Lazy layout of pager fragments: a fragment added with lazy layout is held at CREATED and its
 * hash code kept, until the pager releases it to RESUMED when its page becomes active.
 */
public class LazyLoadManager {
    public static final Set<Integer> pendingHashCodes = new HashSet<>();
    public final FragmentManager fragmentManager;

    public LazyLoadManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void enableLazyLayout(FragmentTransaction transaction, Fragment fragment) {
        transaction.setMaxLifecycle(fragment, Lifecycle.State.CREATED);
        pendingHashCodes.add(fragment.hashCode());
    }
}
