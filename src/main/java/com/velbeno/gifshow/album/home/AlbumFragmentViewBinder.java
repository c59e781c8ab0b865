package com.velbeno.gifshow.album.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.album.viewbinder.AbsSelectedContainerViewBinder;
import com.velbeno.gifshow.album.viewbinder.DefaultAlbumFragmentViewBinder;

/**
 * Binder of the album's main screen with the parts the screen drives itself: the folder arrow,
 * the folder list, the preview container and its panel, and the selected tray.
 */
public class AlbumFragmentViewBinder extends DefaultAlbumFragmentViewBinder {
    public View panelView;
    private ImageView arrowView;
    private ViewGroup containerView;

    public AlbumFragmentViewBinder(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void bindViews(View rootView) {
        super.bindViews(rootView);
        arrowView = rootView.findViewById(R.id.album_indicator);
        containerView = rootView.findViewById(R.id.preview);
        panelView = rootView.findViewById(R.id.preview_click_container);
    }

    public ImageView getArrowView() {
        return arrowView;
    }

    public View getMaskView() {
        return maskView;
    }

    /** The folder list lies in the header container of the screen. */
    public View getFolderListView() {
        return getHeaderView();
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public AbsSelectedContainerViewBinder getSelectedContainerViewBinder() {
        return getSelectedContainer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        arrowView = null;
        containerView = null;
        panelView = null;
    }
}
