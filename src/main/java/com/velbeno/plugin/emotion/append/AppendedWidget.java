package com.velbeno.plugin.emotion.append;

/**
 * A widget appended to the emotion editor of one photo.
 */
public interface AppendedWidget {
    String getPhotoId();
}
