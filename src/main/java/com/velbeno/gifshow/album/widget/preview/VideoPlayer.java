package com.velbeno.gifshow.album.widget.preview;

/**
 * A player the album preview plays a video item with, inside its player view.
 */
public interface VideoPlayer {
}
