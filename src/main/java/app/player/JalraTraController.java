/*
 * Controls playback and reports whether a photo is current, plus position, duration and volume.
 */
package app.player;

import com.velbeno.gifshow.entity.QPhoto;

public interface JalraTraController {
    boolean isCurrent(QPhoto photo);

    void play();

    void pause();

    int getPosition();

    int getDuration();

    float getVolume();

    boolean isPlaying();
}
