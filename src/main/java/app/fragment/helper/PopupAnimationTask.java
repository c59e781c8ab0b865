/*
 * Runnable that plays a spring-driven scale-in of a PopupWindowFragment's content view. It sets
 * the pivot, builds a fresh spring registry and spring, registers the spring, attaches a
 * ViewScaleListener for the content view, then starts the spring at rest at 0 and sets its target
 * to 1. Listeners are told first that the spring is active and then that its end state changed.
 */
package app.fragment.helper;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.fragment.PopupWindowFragment;

import java.util.Objects;

import physics.BaseSpringRegistry;
import physics.DefaultSpringRegistry;
import physics.SpringChoreographer;
import physics.SpringMotion;
import physics.SpringMotionListener;
import physics.SpringParams;

import util.ViewScaleListener;

public final class PopupAnimationTask implements Runnable {
    public final PopupWindowFragment popupFragment;

    public PopupAnimationTask(PopupWindowFragment popupwindowfragment) {
        popupFragment = popupwindowfragment;
    }

    @Override
    public final void run() {
        PopupWindowFragment popupwindowfragment = popupFragment;
        int i = PopupWindowFragment.DEFAULT_VALUE;
        Objects.requireNonNull(popupwindowfragment);
        if (!PatchProxy.applyVoid(null, popupwindowfragment, PopupWindowFragment.class, "7")) {
            View view = popupwindowfragment.contentView;
            // The pivot sits at the horizontal centre and the bottom edge, so scaling is anchored
            // there; width / 2 is integer division, so a width of 301 gives 150.
            view.setPivotX(view.getWidth() / 2);
            View view1 = popupwindowfragment.contentView;
            view1.setPivotY(view1.getHeight());
            View view2 = popupwindowfragment.contentView;
            BaseSpringRegistry springsystem = new DefaultSpringRegistry(SpringChoreographer.get());
            SpringMotion spring = new SpringMotion(springsystem);
            if (!springsystem.springMap.containsKey(spring.getId())) {
                springsystem.springMap.put(spring.getId(), spring);
                // Spring parameters and the listener are attached before any value changes, so the
                // listener sees the whole run.
                spring.setSpringConfig(new SpringParams(100.0, 8D));
                ViewScaleListener viewscalelistener = new ViewScaleListener(view2);
                spring.listeners.add(viewscalelistener);
                // Both the raw value and the state value start at 0, the start of the 0-to-1 run
                // driven below.
                spring.currentValue = 0.0F;
                spring.currentState.value = 0.0F;
                // Activation and the onSpringActivate callbacks happen before the end value is
                // set, so listeners see the start state first.
                spring.system.activate(spring.getId());
                for (SpringMotionListener springlistener : spring.listeners) {
                    springlistener.onSpringActivate(spring);
                }
                // The end value is pinned to the current state value (0) with zero velocity, so
                // the spring begins resting at 0.
                spring.endValue = spring.currentState.value;
                spring.displayState.value = spring.endValue;
                spring.currentState.velocity = 0.0;
                // The end value was just set to 0, so 0 != 1 holds and this branch always runs on
                // this path.
                if (spring.endValue != 1.0F || !spring.isAtRest()) {
                    // The present value is captured as the starting point, and then the target is
                    // set to 1 and the spring is activated again.
                    spring.currentValue = spring.computeCurrentValue();
                    spring.endValue = 1.0F;
                    spring.system.activate(spring.getId());
                    for (SpringMotionListener springlistener1 : spring.listeners) {
                        springlistener1.onSpringEndStateChange(spring);
                    }
                }
            } else {
                // A spring id already in the map is rejected, not replaced.
                throw new IllegalArgumentException("spring is already registered");
            }
        }
    }
}
