package live.stats;

/**
 * First-screen tracker of a player created ahead on click: its log is flushed once the page has
 * resumed and the player is ready.
 */
public class ClickPreCreateTracker extends FirstScreenTracker {

    /** Writes out the first-screen log gathered so far. */
    public interface Flusher {
        void flush();
    }

    public boolean resumed;
    public boolean ready;
    public final Flusher flusher;

    public ClickPreCreateTracker(RenderPlayer player, Runnable renderListener, Flusher flusher) {
        super(player, renderListener);
        this.flusher = flusher;
    }
}
