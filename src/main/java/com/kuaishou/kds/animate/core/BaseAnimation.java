package com.kuaishou.kds.animate.core;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.UIManagerModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MatrixDecomposer;

/**
 * One animation of a React Native view, started from script arguments: its options are parsed,
 * its property holders built from the frames, then an animator runs them on the view. The fill
 * mode is applied when the animator ends; start and end values of each property are kept for it.
 */
public abstract class BaseAnimation {

    /** The view an animation runs on: its React context and view tag. */
    public static class AnimationContext {
        public final ReactContext reactContext;
        public final int viewTag;

        public AnimationContext(ReactContext reactContext, int viewTag) {
            this.reactContext = reactContext;
            this.viewTag = viewTag;
        }

        /** The view of the tag, null once it is gone. */
        public View getView() {
            UIManagerModule uiManager = reactContext == null ? null : reactContext.getNativeModule(UIManagerModule.class);
            if (uiManager == null) {
                return null;
            }
            try {
                return uiManager.resolveView(viewTag);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    public final AnimationContext context;
    public Object animationOptions;
    public Animator animator;
    public boolean active;
    /** Value of each property at the first and last frame, for fill modes. */
    public final Map<String, Object> startValues = new HashMap<>();
    public final Map<String, Object> endValues = new HashMap<>();

    /** Shared scratch state of transform parsing: the matrix, its parts and the Euler angles (degrees). */
    public final double[] transformMatrix = new double[16];
    public final MatrixDecomposer.Decomposition decomposition = new MatrixDecomposer.Decomposition();
    public final double[] eulerAngles = new double[3];
    /** Factor on the camera distance worked out from a perspective transform. */
    public float cameraDistanceScale = 1f;

    public BaseAnimation(AnimationContext context) {
        this.context = context;
    }

    /** Builds and starts the animation from script arguments {options, ...frames}; false without a view. */
    public boolean start(ReadableMap args) {
        animationOptions = parseOptions(args);
        List<PropertyValuesHolder> holders = createPropertyValuesHolders(args);
        Animator created = createAnimator(context, holders, animationOptions);
        if (created == null) {
            return false;
        }
        animator = created;
        created.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                applyFillMode();
            }
        });
        UiThreadUtil.runOnUiThread(created::start);
        return true;
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /** The animation's page became active or inactive; inactive pauses it. */
    public void onSetActive(boolean active) {
        this.active = active;
        if (animator == null) {
            return;
        }
        if (active) {
            animator.resume();
        } else {
            animator.pause();
        }
    }

    public abstract void applyFillMode();

    public abstract Object parseOptions(ReadableMap argsMap);

    public abstract Animator createAnimator(AnimationContext context, List holders, Object options);

    public abstract List<PropertyValuesHolder> createPropertyValuesHolders(ReadableMap frames);
}
