package ui.fragment;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public interface FragmentHost {
    ViewGroup getContainerView();
    /**
     * The fragment must be non-null.
     */
    void attachFragment(@d0.a_2 Fragment fragment);
}
