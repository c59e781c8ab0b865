/*
 * Animation backend wrapper that leaves frame work to the wrapped backend but reports a fixed loop
 * count. AnimatedImageListener installs it when the view's repeat-count tag is non-zero.
 */
package app.bundle2;

public class LoopCountBackend extends com.facebook.fresco.animation.backend.AnimationBackendDelegate<com.facebook.fresco.animation.backend.AnimationBackend> {
    public final ImageLoaderAdapter.AnimatedImageListener listener;
    public final int loopCount;

    public LoopCountBackend(ImageLoaderAdapter.AnimatedImageListener animatedImageListener, com.facebook.fresco.animation.backend.AnimationBackend animationBackend, int i) {
        super(animationBackend);
        this.listener = animatedImageListener;
        this.loopCount = i;
    }

    @Override
    public int getLoopCount() {
        return this.loopCount;
    }
}
