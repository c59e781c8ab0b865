/*
 * Inflates and binds the folder list's views through its binder each time the view is created, and
 * calls the binder's onDestroy when the view is destroyed.
 */
package com.velbeno.gifshow.album.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.album.viewbinder.DefaultAlbumListFragmentViewBinder;

/**
 * The folder list shown over the album when its arrow is tapped.
 */
public class AlbumListFragment extends Fragment {
    /**
     * One binder serves the whole fragment and is reused whenever the view is created again.
     */
    private final DefaultAlbumListFragmentViewBinder viewBinder = new DefaultAlbumListFragmentViewBinder(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = viewBinder.createView(inflater, container, savedInstanceState);
        viewBinder.bindViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewBinder.onDestroy();
    }
}
