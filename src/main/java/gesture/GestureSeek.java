package gesture;

/**
 * Horizontal drag on the player turned into seek updates: a drag reports its start x, current x and
 * the current x as a ratio of the width; lifting the finger ends the seek.
 */
public final class GestureSeek {

    /** Receives the drag updates of one seek gesture. */
    public interface GestureSeekListener {
        void updateSeek(float seekStartX, float currentX, float currentXRatio);

        void endSeek(boolean shouldSeek);
    }

    public final GestureSeekListener listener;
    public float startX = Float.NaN;

    public GestureSeek(GestureSeekListener listener) {
        this.listener = listener;
    }

    public void onDrag(float x, int width) {
        if (Float.isNaN(startX)) {
            startX = x;
        }
        listener.updateSeek(startX, x, width > 0 ? x / width : 0f);
    }

    public void onRelease(boolean shouldSeek) {
        if (Float.isNaN(startX)) {
            return;
        }
        startX = Float.NaN;
        listener.endSeek(shouldSeek);
    }
}
