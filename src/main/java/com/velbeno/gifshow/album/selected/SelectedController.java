package com.velbeno.gifshow.album.selected;

import android.view.View;

/**
 * The tray of selected items under the album: hidden while the folder list covers the album,
 * shown again when the list closes.
 */
public class SelectedController {
    private final View trayView;

    public SelectedController(View trayView) {
        this.trayView = trayView;
    }

    public void onAlbumListOpen() {
        if (trayView != null) {
            trayView.setVisibility(View.GONE);
        }
    }

    public void onAlbumListClose() {
        if (trayView != null) {
            trayView.setVisibility(View.VISIBLE);
        }
    }
}
