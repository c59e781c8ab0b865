/*
 * Callback contract receiving integer audio focus changes plus pause and resume notifications.
 */
package app.misc2;

public interface AudioFocusCallback {
    void onAudioFocusChange(int i);

    void onPause();

    void onResume();
}
