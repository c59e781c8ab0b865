package app.tabdelegate;

import androidx.fragment.app.Fragment;

/** Follows a container's fragments for its tab host T (ContainerTab asks its delegate lazily for one). */
public interface TabHostDelegate<T> {
    void bindRoot(T host, Fragment rootFragment);

    void attachFragment(Fragment fragment);

    void detachFragment(Fragment fragment);

    void removeListener(T host);
}
