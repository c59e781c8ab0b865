/*
 * A drag moves the view horizontally, and on release a decelerating animation takes it either to
 * the translation captured at construction (open) or to 0 (close). onDrag scales finger travel
 * from the down point by dragFactor, clamps the result at 0 and applies it through
 * applyTranslation, which also informs the translation listeners. onRelease picks the target from
 * the fling direction or from how far left the view was dragged. animateTo runs a ValueAnimator
 * whose updates come back through ParallaxAnimatorUpdater. The animating flag, set when the
 * animation starts and cleared when it ends, keeps the handler disabled for the whole animation.
 */
package app.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Iterator;
import java.util.Set;

/**
 * 横向拖动视图，松手后根据速度或拖动距离动画回到起始平移或 0。
 */
public class ParallaxSwipeHandler extends SwipeHandler {
    public View view;
    public Set<SwipeTranslationListener> listeners;
    /**
     * Multiplier from finger travel to translation: a 100px finger move shifts the view 150px.
     */
    public float dragFactor = 1.5f;
    public float startTranslation;
    /**
     * Fraction of the view width that the scaled leftward drag must reach to close. For a width of
     * 1000 the scaled threshold is -500, which is about 334px of finger travel.
     */
    public float dismissRatio = 0.5f;
    public Animator animator;
    public final AnimationCallbacks callbacks = new AnimationCallbacks();
    public boolean animating = false;
    
    public ParallaxSwipeHandler() {
    
    }
    
    @Override
    public boolean isEnabled() {
        // With no registered callbacks the handler refuses every swipe, even when a view is set
        // and nothing is animating.
        if (!animating && view != null
                && callbacks.getCallbackCount() > 0) {
            return true;
        }
        return false;
    }
    
    public ParallaxSwipeHandler(View view) {
        this.view = view;
        // startTranslation is read only once, here. The no-argument constructor leaves view null
        // and startTranslation 0, so isEnabled stays false until view is assigned.
        this.startTranslation = view.getTranslationX();
    }
    
    public final void animateOpen(float velocity){
        animateTo(this.startTranslation, (int)velocity, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                callbacks.notifyOpenEnd();
                animator = null;
            }
        });
        callbacks.notifyOpenStart();
    }
    
    public final void animateClose(float velocity) {
        this.animateTo(0.0F, (int)velocity, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
            }
            
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                callbacks.notifyCloseEnd();
                animator = null;
            }
        });
        callbacks.notifyCloseStart();
    }
    
    public final void applyTranslation(float translation) {
        float oldTranslation = this.view.getTranslationX();
        this.view.setTranslationX(translation);
        Set currentListeners = this.listeners;
        if (currentListeners != null) {
            Iterator iterator = currentListeners.iterator();
            
            while(iterator.hasNext()) {
                ((SwipeTranslationListener)iterator.next()).onTranslationChanged(this.startTranslation, translation, oldTranslation);
            }
        }
    }
    
    @Override
    public void onDrag(float downX, float downY, MotionEvent ev) {
        this.callbacks.notifyDragStart();
        // The offset is measured from the down point, not from the previous event, so each move
        // sets the translation absolutely. From a start of 0, a 40px finger move right gives 60.
        float offset = this.dragFactor * (ev.getRawX() - downX);
        float translation = offset + this.startTranslation;
        // The clamp stops the view from translating below 0, so dragging left past the origin pins
        // it at 0.
        if (translation < 0.0F) {
            translation = 0.0F;
        }
        
        this.applyTranslation(translation);
    }
    
    public final void animateTo(float target, int velocity, Animator.AnimatorListener listener) {
        float current = this.view.getTranslationX();
        float distance = Math.abs(current - target);
        long duration = 300;
        // With a velocity, the duration is twice distance/speed in milliseconds: 300px at 3000px/s
        // gives 100ms × 2 = 200ms. The result is capped at 300ms, which is also the default when
        // velocity is 0. Because the velocity arrives cast to int, any speed below 1 also falls
        // back to 300ms.
        if (Math.abs(velocity) > 0) {
            duration = Math.round(Math.abs(distance / (float)velocity) * 1.0E3F) * 2;
        }
        
        duration = Math.min(duration, 300);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(current, target);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new DecelerateInterpolator(2.5F));
        valueAnimator.addUpdateListener(new ParallaxAnimatorUpdater(this));
        valueAnimator.addListener(listener);
        valueAnimator.start();
        // The animator is kept so that the end listeners can clear it once the animation finishes.
        this.animator = valueAnimator;
    }
    
    @Override
    public void onRelease(boolean canceled, float downX, float downY, MotionEvent ev, boolean flung,
            float vX, float vY) {
        this.callbacks.resetDragging();
        // For a fling only the sign of vX matters: negative closes, zero or positive opens.
        if (flung) {
            if (vX < 0.0F) {
                this.animateClose(vX);
            } else {
                this.animateOpen(vX);
            }
        } else if (this.dragFactor * (ev.getRawX() - downX) <= (float)(-this.view.getWidth())
                * this.dismissRatio) {
            this.animateClose(0.0F);
        } else {
            this.animateOpen(0.0F);
        }
    }
}
