package com.velbeno.gifshow.album;

import android.os.Bundle;

import app.album.config.IAlbumPreviewFragment;

/**
 * The album's main screen as its hosts and pages see it, with the callbacks it takes.
 */
public interface IAlbumMainFragment {
    /** Callback a host page passes with its page config. */
    interface MainFragmentCallback {
    }

    /** Told when the folder list is shown over the album. */
    interface AlbumListListener {
        void onAlbumListShown();
    }

    /** Builds the preview page the album opens for an item. */
    interface IPreviewIntentConfig {
        IAlbumPreviewFragment buildPreviewFragment(Bundle args);
    }
}
