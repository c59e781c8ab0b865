/*
 * Groups AnimatorNode children so they can be configured, started and cancelled together and
 * reported to one AnimationCallback as a single animation. start() pushes the stored delay,
 * interpolator and listener onto each child. Once started is true, the setters and addAnimator are
 * ignored. The inner childListener turns the first child start into one onStart and the end of all
 * children into one onEnd. It then clears its counters and started, so the set can be started
 * again.
 */
package animation2;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import animator.AnimationCallback;
import animator.AnimatorNode;
import animator.ChildCallback;

public class AnimationSet2 {
    public final ArrayList<AnimatorNode> animators;
    /**
     * -1 means no delay; start() only passes values of 0 or more to the children.
     */
    public long startDelay = -1;
    public Interpolator interpolator;
    public AnimationCallback listener;
    public boolean started;

    public final ChildCallback childListener = new ChildCallback() {
        public boolean startSent = false;
        public int endCount = 0;

        // Runs after the last child ends, so a later run counts ends from zero again; clearing
        // started also reopens the setters.
        public void resetCounts() {
            endCount = 0;
            startSent = false;
            AnimationSet2.this.reset();
        }

        @Override
        public void onStart(View view) {
            if (startSent) {
                return;
            }
            startSent = true;
            if (listener != null) {
                listener.onStart(null);
            }
        }

        @Override
        public void onEnd(View view) {
            endCount++;
            // The set ends once every child animator has reported its end.
            if (endCount == animators.size()) {
                if (listener != null) {
                    listener.onEnd(null);
                }
                resetCounts();
            }
        }
    };

    public AnimationSet2() {
        this.animators = new ArrayList<>();
    }

    public void cancel() {
        if (!started) {
            return;
        }
        for (AnimatorNode animationNode : animators) {
            animationNode.cancel();
        }
        started = false;
    }

    public void reset() {
        started = false;
    }

    public void start() {
        if (started) {
            return;
        }
        for (AnimatorNode animationNode : animators) {
            if (startDelay >= 0) {
                animationNode.setStartDelay(startDelay);
            }
            if (interpolator != null) {
                animationNode.setInterpolator(interpolator);
            }
            if (listener != null) {
                // The child listener is attached only when a listener is set. Without it no ends
                // are counted, so started stays true until cancel().
                animationNode.addListener(childListener);
            }
            animationNode.start();
        }
        started = true;
    }

    public AnimationSet2 addAnimator(AnimatorNode animator) {
        if (!started) {
            animators.add(animator);
        }
        return this;
    }

    public AnimationSet2 setStartDelay(long delay) {
        if (!started) {
            this.startDelay = delay;
        }
        return this;
    }

    public AnimationSet2 setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public AnimationSet2 setListener(AnimationCallback listener) {
        if (!started) {
            this.listener = listener;
        }
        return this;
    }

    /**
     * Adds both nodes without checking started. The second node gets the first node's duration
     * through setStartAfter, e.g. 300 for a first node lasting 300 ms.
     */
    public AnimationSet2 playSequentially(AnimatorNode animatorNode1, AnimatorNode animatorNode2) {
        animators.add(animatorNode1);
        animatorNode2.setStartAfter(animatorNode1.getDuration());
        animators.add(animatorNode2);
        return this;
    }
}
