/*
 * Contract for controlling a playback session's lifecycle, seek position and three boolean flags.
 */
package app.comment3;

public interface PlaybackController {
    void pause();

    void reset();

    void resume();

    void seekTo(long position);

    void setFlags(boolean firstFlag, boolean secondFlag, boolean thirdFlag);

    void start();

    void stop();
}
