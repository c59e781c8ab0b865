/*
 * Creates a new layout animation controller on every invoke; LayoutAnimator passes INSTANCE to a
 * lazy holder, which calls it only once.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.facebook.react.uimanager.layoutanimation.LayoutAnimationController;

public final class ControllerFactory extends Lambda<LayoutAnimationController> implements Function0<LayoutAnimationController> {
    public static final ControllerFactory INSTANCE = new ControllerFactory();

    public ControllerFactory() {
        // Arity 0 matches the argument-free invoke.
        super(0);
    }

    @Override
    public final LayoutAnimationController invoke() {
        return new LayoutAnimationController();
    }
}
