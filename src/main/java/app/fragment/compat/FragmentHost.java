/*
 * Deprecated Plugin contract: set and query host state, map a Fragment to its FragmentDelegate,
 * build host or legacy Views from an Activity, and return a record string.
 */
package app.fragment.compat;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import delegate.FragmentDelegate;
import plugin.Plugin;

@Deprecated
public interface FragmentHost extends Plugin {

    void setHostVisible(boolean visible);

    boolean isHostActive();

    FragmentDelegate getFragmentDelegate(Fragment fragment);

    View createHostView(@NonNull Activity activity);

    @Deprecated
    View createLegacyView(@NonNull Activity activity);

    String getRecord();
}
