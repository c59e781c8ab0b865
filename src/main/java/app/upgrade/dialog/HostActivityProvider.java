/*
 * Supplies the FragmentActivity that upgrade UI should use; ActivityTracker's implementation may
 * return null.
 */
package app.upgrade.dialog;

import androidx.fragment.app.FragmentActivity;

public interface HostActivityProvider {
   FragmentActivity getActivity();
}
