/*
 * Declares FrameLayout construction in four placements, with or without a parent and an Integer
 * index, and helpers that each take and return FrameLayout.LayoutParams, so margin, gravity and
 * size settings can be applied one after another in a single expression. Two further methods yield
 * FrameLayout.LayoutParams for a given FrameLayout through a Function1 block.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface FrameLayoutFactory {

    FrameLayout createFrameLayout(ViewGroup.LayoutParams lParams, Function1<? super FrameLayout, Unit> block);
    FrameLayout createFrameLayoutIn(ViewGroup parent, ViewGroup.LayoutParams lParams, Function1<? super FrameLayout, Unit> block);
    /**
     * WithIndex takes an index but no parent; At takes both.
     */
    FrameLayout createFrameLayoutWithIndex(Integer index, ViewGroup.LayoutParams lParams, Function1<? super FrameLayout, Unit> block);
    FrameLayout createFrameLayoutAt(ViewGroup parent, Integer index, ViewGroup.LayoutParams lParams, Function1<? super FrameLayout, Unit> block);

    FrameLayout.LayoutParams applyDefaultParams(FrameLayout.LayoutParams layoutParams);

    public final class FrameLayoutFactoryMarker {
    }

    /** Holder of the interface's default bodies (the hot-patch key of those calls). */
    final class DefaultImpls {
    }


    Context getContext();
    /**
     * The margin helpers take no amount argument; only the params object is passed in.
     */
    FrameLayout.LayoutParams applyStartMargin(FrameLayout.LayoutParams params);
    FrameLayout.LayoutParams applyEndMargin(FrameLayout.LayoutParams params);
    FrameLayout.LayoutParams applyTopMargin(FrameLayout.LayoutParams params);
    FrameLayout.LayoutParams applyBottomMargin(FrameLayout.LayoutParams params);
    FrameLayout.LayoutParams applyCenterGravity(FrameLayout.LayoutParams params);
    FrameLayout.LayoutParams applyMatchParentWidth(FrameLayout.LayoutParams params);
    FrameLayout.LayoutParams configureLayoutParams(FrameLayout layout, Function1<? super FrameLayout.LayoutParams, Unit> block);
    /**
     * Same parameter list as configureLayoutParams just above, so callers pick between them by
     * name alone.
     */
    FrameLayout.LayoutParams applyLayoutParams(FrameLayout layout, Function1<? super FrameLayout.LayoutParams, Unit> block);

    FrameLayout.LayoutParams applyDefaultGravity(FrameLayout.LayoutParams params);
    FrameLayout.LayoutParams applyWrapContent(FrameLayout.LayoutParams params);

}
