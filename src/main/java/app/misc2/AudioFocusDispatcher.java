/*
 * Static helper that accepts a callback and focus value but forwards nothing.
 */
package app.misc2;

public final class AudioFocusDispatcher {
    public static void dispatchFocusChange(AudioFocusCallback audioFocusCallback, int i) {
        // No-op.
    }
}
