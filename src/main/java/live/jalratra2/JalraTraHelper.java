/*
 * Static helpers for alpha, mute, show, hide, volume, pause and resume on a JalraTraControl. Every
 * body is empty, so none of them calls the control, and a null control or any value is accepted
 * with no effect.
 */
package live.jalratra2;

// No-op default implementations for JalraTraControl.
public final class JalraTraHelper {
    public static void setAlpha(JalraTraControl jalraTraControl, float alp) {
    }

    public static void setMuted(JalraTraControl jalraTraControl, boolean muted) {
    }

    public static void show(JalraTraControl jalraTraControl) {
    }

    public static void hide(JalraTraControl jalraTraControl) {
    }

    public static void setVolume(final JalraTraControl jalraTraControl,
                                 final float percentage) {
    }

    public static void pause(JalraTraControl jalraTraControl) {
    }

    public static void resume(JalraTraControl jalraTraControl) {
    }
}
