/*
 * Makes a new preview binder each time the view is created, using the preview type read from the
 * arguments. It then binds the binder's views and makes a tap on the binder's empty view pop the
 * parent manager's back stack.
 */
package com.velbeno.gifshow.album.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.velbeno.gifshow.album.viewbinder.DefaultPreviewFragmentViewBinder;

import app.album.config.IAlbumPreviewFragment;

/**
 * The album's preview page; its back view leaves the page. The arguments' "preview_type" picks the
 * binder's view type.
 */
public class AlbumPreviewFragment extends Fragment implements IAlbumPreviewFragment {
    public static final String KEY_PREVIEW_TYPE = "preview_type";

    private DefaultPreviewFragmentViewBinder viewBinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The type is 0 when there are no arguments or the key is absent.
        viewBinder = new DefaultPreviewFragmentViewBinder(this, args != null ? args.getInt(KEY_PREVIEW_TYPE, 0) : 0);
        View view = viewBinder.createView(inflater, container, savedInstanceState);
        viewBinder.bindViews(view);
        if (viewBinder.getEmptyView() != null) {
            // popBackStack is asynchronous and removes the top entry of the parent fragment
            // manager's back stack.
            viewBinder.getEmptyView().setOnClickListener(v -> getParentFragmentManager().popBackStack());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewBinder is set only in onCreateView, so this check guards a destroy that happens
        // before any view was created.
        if (viewBinder != null) {
            viewBinder.onDestroy();
        }
    }
}
