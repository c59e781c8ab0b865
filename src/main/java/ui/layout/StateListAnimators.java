/*
 * Static helpers for view elevation: one gives a view a bounds-shaped outline, one builds a
 * StateListAnimator that animates the elevation property by state, and one inflates the animator
 * named by the view's stateListAnimator attribute.
 */
package ui.layout;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.internal.ThemeEnforcement;

public class StateListAnimators {

    /**
     * One-element array, so index 0 of the resulting TypedArray is android:stateListAnimator.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{
        android.R.attr.stateListAnimator
    };

    /**
     * Elevation shadows are drawn from the view outline, here the view's bounds.
     */
    public static void setBoundsOutline(View v) {
        v.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void applyElevation(View v, float elevation) {
        // Duration of the elevation animation, read from an app integer resource
        int duration = v.getResources().getInteger(2131427339);

        // A StateListAnimator runs the first entry whose state spec matches, so the more specific
        // enabled entry must come before the plain enabled one, and the empty spec last catches
        // every other state.
        StateListAnimator stateListAnimator = new StateListAnimator();
        // Enabled, with the first app state attribute set and the second one unset
        stateListAnimator.addState(new int[]{android.R.attr.enabled, 2130970244, -2130970245},
                    ObjectAnimator.ofFloat(v, "elevation", 0f).setDuration(duration));
        // Enabled
        stateListAnimator.addState(new int[]{android.R.attr.enabled},
                    ObjectAnimator.ofFloat(v, "elevation", elevation).setDuration(duration));

        // Disabled
        stateListAnimator.addState(new int[]{},
                    ObjectAnimator.ofFloat(v, "elevation", 0).setDuration(0));

        v.setStateListAnimator(stateListAnimator);
    }


    public static void loadStateListAnimator(
            View view, AttributeSet attrs, int defStyle, int defStyleRes) {
        Context context = view.getContext();

        // Reads the attribute from attrs, falling back to defStyle and then defStyleRes.
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attrs,
                STATE_LIST_ANIMATOR_ATTRS, defStyle, defStyleRes);
        try {
            // When the attribute is not set, the view keeps its current animator.
            if (a.hasValue(0)) {
                StateListAnimator sla = AnimatorInflater.loadStateListAnimator(context,
                        a.getResourceId(0, 0));
                view.setStateListAnimator(sla);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if inflation throws.
            a.recycle();
        }
    }

}
