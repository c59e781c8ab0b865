/*
 * Logs each lifecycle callback of an animated drawable under the ReactImageView tag. Only the
 * per-frame callback does more: it sends the current and total frame counts as an animated-frame
 * event, counts finished loops against the host view's maxLoops and stops the drawable at that
 * limit, and sends a GIF-end event on the last frame. The loop state lives on the owner's host
 * view, so it carries across callbacks.
 */
package rn.image;

import com.kwai.robust.PatchProxy;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import logging.Logger2;

import java.util.HashMap;

public class AnimationLogger implements AnimationListener {
    /**
     * Supplies the event dispatcher and the host view whose id, source, loop limit and frame
     * counters the frame callback reads and updates.
     */
    public final MapHostView.AnimationListenerOwner owner;

    public AnimationLogger(MapHostView.AnimationListenerOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(AnimatedDrawable2 animatedDrawable) {
        // When PatchProxy reports that it handled the call, the callback returns without logging;
        // every callback here opens with this check.
        if (PatchProxy.applyVoidOneRefs(animatedDrawable, this, AnimationLogger.class, "1")) {
            return;
        }
        Logger2.log("ReactImageView", "onAnimationStart");
    }

    @Override
    public void onAnimationStop(AnimatedDrawable2 animatedDrawable) {
        if (PatchProxy.applyVoidOneRefs(animatedDrawable, this, AnimationLogger.class, "2")) {
            return;
        }
        Logger2.log("ReactImageView", "onAnimationStop");
    }

    @Override
    public void onAnimationReset(AnimatedDrawable2 animatedDrawable) {
        if (PatchProxy.applyVoidOneRefs(animatedDrawable, this, AnimationLogger.class, "3")) {
            return;
        }
        Logger2.log("ReactImageView", "onAnimationReset");
    }

    @Override
    public void onAnimationRepeat(AnimatedDrawable2 animatedDrawable) {
        if (PatchProxy.applyVoidOneRefs(animatedDrawable, this, AnimationLogger.class, "4")) {
            return;
        }
        Logger2.log("ReactImageView", "onAnimationRepeat");
    }

    @Override
    public void onAnimationFrame(AnimatedDrawable2 animatedDrawable, int frameNumber) {
        if (PatchProxy.isSupport(AnimationLogger.class) && PatchProxy.applyVoidTwoRefs(animatedDrawable, frameNumber, this, AnimationLogger.class, "5")) {
            return;
        }
        Logger2.log("ReactImageView", "onAnimationFrame:" + frameNumber);
        // A null drawable is still logged, but it skips the event and the loop tracking, since
        // both need its frame count.
        if (animatedDrawable == null) return;
        HashMap<String, Integer> frameCounts = new HashMap<>();
        frameCounts.put("totalFrameCount", animatedDrawable.getFrameCount());
        frameCounts.put("currentFrame", frameNumber);
        owner.dispatcher.dispatchEvent(new ImageEvent(owner.hostView.getId(), ImageEvent.ON_ANIMATED_FRAME, owner.hostView.source.getUri(), frameCounts));

        // A frame number going backwards marks a finished loop; stop after maxLoops loops.
        if (owner.hostView.lastFrame != frameNumber) {
            // Reached only when the frame changed, so a repeated callback for the same frame
            // neither counts a loop again nor resends GIF end. Example with five frames and
            // maxLoops 2: the first drop from 4 to 0 makes loopCount 1, the next drop makes it 2
            // and stops the drawable; a maxLoops of 0 or less never stops it.
            if (owner.hostView.maxLoops > 0 && frameNumber < owner.hostView.lastFrame) {
                owner.hostView.loopCount++;
                if (owner.hostView.loopCount >= owner.hostView.maxLoops) animatedDrawable.stop();
            }
            owner.hostView.lastFrame = frameNumber;
            // With five frames, frame 4 sends GIF end on every pass, including loops that do not
            // stop playback.
            if (frameNumber == animatedDrawable.getFrameCount() - 1) owner.dispatcher.dispatchEvent(new ImageEvent(owner.hostView.getId(), ImageEvent.ON_GIF_END));
        }
    }
}
