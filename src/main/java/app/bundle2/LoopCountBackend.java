package app.bundle2;

/**
 * Delegates every frame to the wrapped backend but reports a fixed loop count.
 */
public class LoopCountBackend extends p8.b_2<p8.a_2> {
    public final ImageLoaderAdapter.AnimatedImageListener listener;
    public final int loopCount;

    public LoopCountBackend(ImageLoaderAdapter.AnimatedImageListener animatedImageListener, p8.a_2 animationBackend, int i) {
        super(animationBackend);
        this.listener = animatedImageListener;
        this.loopCount = i;
    }

    @Override
    public int getLoopCount() {
        return this.loopCount;
    }
}
