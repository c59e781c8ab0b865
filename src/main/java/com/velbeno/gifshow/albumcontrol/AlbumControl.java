package com.velbeno.gifshow.albumcontrol;

/**
 * The album's access control: the owner of the media store queries made for the album, which the
 * hot-patch check names as the caller.
 */
public final class AlbumControl {
    public static final AlbumControl INSTANCE = new AlbumControl();

    private AlbumControl() {
    }
}
