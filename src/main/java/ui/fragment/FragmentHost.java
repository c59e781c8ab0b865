/*
 * Host contract that supplies a container view and accepts a non-null Fragment to attach.
 */
package ui.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public interface FragmentHost {
    ViewGroup getContainerView();
    void attachFragment(@androidx.annotation.NonNull Fragment fragment);
}
