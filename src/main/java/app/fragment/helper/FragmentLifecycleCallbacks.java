/*
 * Declares a pair of no-argument hooks that implementers provide for hiding and closing.
 */
package app.fragment.helper;

public interface FragmentLifecycleCallbacks {
    void onHide();
    void onClose();
}
