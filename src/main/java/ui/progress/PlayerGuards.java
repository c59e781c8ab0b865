/*
 * Static checks on a PlayerState2: play is allowed only while isPlaying() is true, pause, resume
 * and seek are always allowed, and isBlocked always returns false.
 */
package ui.progress;

public final class PlayerGuards {
    public static boolean canPause(PlayerState2 playerState2) {
        return true;
    }

    public static boolean canPlay(PlayerState2 playerState2) {
        return playerState2.isPlaying();
    }

    public static boolean canResume(PlayerState2 playerState2) {
        return true;
    }

    public static boolean canSeek(PlayerState2 playerState2) {
        return true;
    }

    public static boolean isBlocked(PlayerState2 playerState2) {
        return false;
    }
}
