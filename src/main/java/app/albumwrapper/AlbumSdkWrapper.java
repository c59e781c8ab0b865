package app.albumwrapper;

import android.os.Bundle;

import com.velbeno.gifshow.album.preview.AlbumPreviewFragment;

import app.album.config.IAlbumPreviewFragment;

/**
 * The app's entry to the album's pages.
 */
public final class AlbumSdkWrapper {
    private static final AlbumSdkWrapper INSTANCE = new AlbumSdkWrapper();

    public static AlbumSdkWrapper getInstance() {
        return INSTANCE;
    }

    /** A new preview page with the given arguments. */
    public IAlbumPreviewFragment buildPreviewFragment(Bundle args) {
        AlbumPreviewFragment fragment = new AlbumPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
