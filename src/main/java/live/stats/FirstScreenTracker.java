package live.stats;

import java.util.concurrent.atomic.AtomicBoolean;

/** Follows a live player until its first frame renders, for the first-screen log; done once logged. */
public class FirstScreenTracker {

    /** A live player that tells its render listeners when a frame is rendered. */
    public interface RenderPlayer {
        void addRenderListener(Runnable listener);

        void removeRenderListener(Runnable listener);
    }

    public final RenderPlayer player;
    public final Runnable renderListener;
    public final AtomicBoolean done = new AtomicBoolean();

    public FirstScreenTracker(RenderPlayer player, Runnable renderListener) {
        this.player = player;
        this.renderListener = renderListener;
        player.addRenderListener(renderListener);
    }
}
