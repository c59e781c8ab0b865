/*
 * Controls a player: set the source, play, pause, seek, release, and read the state as a string.
 */
package photo.detail;

public interface PlayerControl {
    void setSource(String source);
    void play();
    void pause();
    void seekTo(int position);
    void release();
    String currentState();
}
