package com.baidu.mapapi.animation;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public abstract class Animation {
    public interface AnimationListener {
        void onAnimationStart();
        void onAnimationEnd();
        void onAnimationCancel();
        void onAnimationRepeat();
    }

    long duration;
    AnimationListener listener;

    public void setDuration(long duration) { this.duration = duration; }
    public void setAnimationListener(AnimationListener listener) { this.listener = listener; }

    /** The stand-in draws nothing: an animation started on a marker starts and ends at once. */
    public void finish() {
        if (listener != null) {
            listener.onAnimationStart();
            listener.onAnimationEnd();
        }
    }
}
