/*
 * Sends each child layout through one shared layout animation controller, which ControllerFactory
 * creates lazily on first use. animateLayout applies the given bounds to the view. If the view is
 * a LayoutAnimatable container, it is then told that its own layout has been applied, so it can
 * lay out its children in turn.
 */
package app.animation;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.facebook.react.uimanager.layoutanimation.LayoutAnimationController;

import kotlin.reflect.KProperty;

public final class LayoutAnimator {
    /**
     * Describes the animationController property for Kotlin delegation; getAnimationController
     * reads entry 0.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LayoutAnimator.class), "animationController", "getAnimationController()Lcom/facebook/react/uimanager/layoutanimation/LayoutAnimationController;"))};
    public static final LayoutAnimator INSTANCE = new LayoutAnimator();
    public static boolean enabled;
    public static final Lazy animationController = LazyKt.lazy(ControllerFactory.INSTANCE);

    public final boolean isEnabled() {
        return enabled;
    }

    public final LayoutAnimationController getAnimationController() {
        Lazy lazy = animationController;
        KProperty property = delegatedProperties[0];
        return (LayoutAnimationController) lazy.getValue();
    }

    public final void animateLayout(View view, int x, int y, int width, int height) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.getAnimationController().applyLayoutUpdate(view, x, y, width, height);
        // The callback runs only after applyLayoutUpdate returns, so the container gets its new
        // bounds before laying out its children.
        if (view instanceof LayoutAnimatable) {
            ((LayoutAnimatable) view).onChildrenLaidOut();
        }
    }
}
