/*
 * Declares the controls a player exposes: a playing check, seekTo with a float percent, looping,
 * speed, reset and release.
 */
package player.control;

public interface PlayerControl {

    //流是否在播放

    boolean isPlaying();

    void seekTo(float percent);

    void reset();

    void release();

    void setLooping(boolean looping);

    void setSpeed(float speed);
}
