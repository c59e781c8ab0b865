/*
 * Moves a view horizontally under the finger and, on release, animates it either out to the view's
 * width (close) or back to originTranslation (open). Unlike the parallax handler, onDrag is
 * incremental: it adds 1.5 times the raw x change since the previous event to the current
 * translation. It uses lastRawX for this, and onRelease resets lastRawX to -1 to mark a new
 * gesture. An optional SwipeConfig gate can block dragging, and when its static enabled flag is
 * false a close reports start and end at once without animating. animateTo uses the same
 * velocity-based duration as the parallax handler, and its updates return through
 * SlideAnimatorUpdater.
 */
package app.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * 横向拖动视图，松手后根据速度或拖动距离动画移到视图宽度处或回到初始平移。
 */
public class SlideSwipeHandler extends SwipeHandler {
    /**
     * Target of an open animation and the base value passed to translation listeners; it stays 0
     * unless assigned.
     */
    public float originTranslation = 0;
    public View view;
    public Set<SwipeTranslationListener> listeners;
    public boolean animating = false;
    /**
     * -1 marks that no move has been seen yet in the current gesture.
     */
    public float lastRawX = -1.0F;
    public final AnimationCallbacks callbacks = new AnimationCallbacks();
    public com.velbeno.gifshow.util.SwipeConfig gate;
    
    @Override
    public boolean isEnabled() {
        // The handler is enabled only when nothing is animating, a view is set and at least one
        // callback is registered; otherwise every swipe is refused.
        return !animating && view != null
                && callbacks.getCallbackCount() > 0;
    }
    
    public SlideSwipeHandler() {}
    
    public SlideSwipeHandler(View view) {
        this.view = view;
    }
    
    public final void animateOpen(float velocityX){
        animateTo(originTranslation, (int)velocityX, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (gate != null) {
                    com.velbeno.gifshow.util.SwipeConfig stepHandler = gate;
                    Objects.requireNonNull(stepHandler);
                }
                callbacks.notifyOpenEnd();
            }
        });
        callbacks.notifyOpenStart();
    }
    
    public final void animateClose(float velocityX) {
        // The gate matters only when one is set. If SwipeConfig.enabled is false, no animation
        // runs and the view stays where the drag left it, while callbacks still receive close
        // start and then close end.
        if (this.gate != null) {
            com.velbeno.gifshow.util.SwipeConfig swipeFusion = this.gate;
            Objects.requireNonNull(swipeFusion);
            if (!com.velbeno.gifshow.util.SwipeConfig.enabled) {
                this.callbacks.notifyCloseStart();
                this.callbacks.notifyCloseEnd();
                return;
            }
        }
        // The close target is the full width, which moves the view along by exactly its own width.
        final  int width=getViewWidth();
        this.animateTo(width, (int)velocityX, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                callbacks.notifyCloseEnd();
            }
        });
        this.callbacks.notifyCloseStart();
    }
    
    public final int getViewWidth() {
        return view.getWidth();
    }
    
    public final void applyTranslation(float translation) {
        float oldTranslation = this.view.getTranslationX();
        this.view.setTranslationX(translation);
        Set currentListeners = this.listeners;
        if (currentListeners != null) {
            Iterator iterator = currentListeners.iterator();
            
            while(iterator.hasNext()) {
                ((SwipeTranslationListener)iterator.next()).onTranslationChanged(this.originTranslation, translation, oldTranslation);
            }
        }
    }
    
    @Override
    public void onDrag(float downX, float downY, MotionEvent ev) {
        // When the gate refuses, no translation is applied, but lastRawX still updates below, so a
        // later allowed move does not jump by the distance that was blocked.
        if (this.gate == null || this.gate.isEnabled()) {
            float delta;
            // The first move after a reset contributes 0, so the view does not jump by the slop
            // distance already travelled before the swipe was accepted.
            if (this.lastRawX == -1.0F) {
                delta = 0.0F;
            } else {
                delta = ev.getRawX() - this.lastRawX;
            }
            this.callbacks.notifyDragStart();
            float currentTranslation = this.view.getTranslationX();
            // Example: at translation 100, a 20px finger move right gives 100 + 30 = 130.
            float translation = currentTranslation + delta * 1.5F;
            // Negative results are clamped to 0, so the view never goes left of zero translation.
            if (translation < 0.0F) {
                translation = 0.0F;
            }
            
            this.applyTranslation(translation);
        }
        
        this.lastRawX = ev.getRawX();
    }
    
    public final void animateTo(float target, int velocity, Animator.AnimatorListener listener) {
        float current = this.view.getTranslationX();
        float distance = Math.abs(current - target);
        long duration = 300;
        // Same duration rule as the parallax handler: twice distance/speed in ms, capped at 300ms,
        // and 300ms when the int velocity is 0.
        if (Math.abs(velocity) > 0) {
            duration = Math.round(Math.abs(distance / (float)velocity) * 1.0E3F) * 2;
        }
        
        duration = Math.min(duration, 300);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(current, target);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator(2.5F));
        valueAnimator.addUpdateListener(new SlideAnimatorUpdater(this));
        valueAnimator.addListener(listener);
        valueAnimator.start();
    }
    
    @Override
    public void onRelease(boolean canceled, float downX, float downY, MotionEvent ev, boolean flung,
            float vX, float vY) {
        // Resetting here makes the next gesture's first move start from a zero delta.
        this.lastRawX = -1.0F;
        this.callbacks.resetDragging();
        if (flung) {
            if (vX > 0.0F) {//速度 向右，收起
                this.animateClose(vX);
            } else {
                this.animateOpen(vX);
            }
        } else if (1.5F * (ev.getRawX() - downX) >= 0.5F * (float)getViewWidth()) {/*超过0.5倍视图宽度，收回*/
            this.animateClose(0.0F);
        } else {
            this.animateOpen(0.0F);
        }
    }
}
