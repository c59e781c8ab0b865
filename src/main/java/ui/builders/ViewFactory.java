/*
 * Declares the general toolkit for view building: compute methods that turn float or int values
 * against a View into int results, creating a plain View in a parent with a Function1 block,
 * reading tint colors, labels and related views, editing layout params and margins, and making
 * drawables. The layout param methods are generic in T, so each returns the static type it
 * receives and needs no cast. Every factory here declares the same getContext signature, so one
 * method in an implementing class satisfies them all.
 */
package ui.builders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface ViewFactory {

    /**
     * Every compute method takes the View first; float and int inputs both yield an int result.
     */
    int computeDimension(View view, float value);

    int computeTranslation(View view, float value);

    int computePaddingOffset(View view, int value);

    int computeDistance(View view, float value);

    int computeSpanOffset(View view, int value);

    /**
     * Takes an int array xy together with separate x and y values and returns one int.
     */
    int computeScrollDelta(View view, int[] xy, int x, int y);

    public final class ViewFactoryMarker {
    }

    /** Holder of the interface's default bodies (the hot-patch key of those calls). */
    final class DefaultImpls {
    }


    Context getContext();

    public abstract View createView(
            ViewGroup parent,
            ViewGroup.LayoutParams lParams,
            Function1<? super View, Unit> factory
    );

    public abstract View createViewAt(
            ViewGroup parent,
            Integer index,
            ViewGroup.LayoutParams lParams,
            Function1<? super View, Unit> factory
    );

    public ColorStateList getTintColors(View view, int tintColor);

    public View findChildView(View view);

    public View getRootView(View view);

    public View getParentView(View view);

    public String getLabel(View view, int labelResId);

    // ---------------------------------------------------------------------
    // Layout params helpers
    // ---------------------------------------------------------------------

    public abstract <T extends ViewGroup.LayoutParams> T applyDefaultLayoutParams(T layoutParams);

    /**
     * The block is Function1<? super T, Unit>; with T as FrameLayout.LayoutParams, a block over
     * ViewGroup.LayoutParams is accepted and the result is still typed FrameLayout.LayoutParams.
     */
    public abstract <T extends ViewGroup.LayoutParams> T configureLayoutParams(
            T layoutParams,
            Function1<? super T, Unit> factory
    );

    public abstract <T extends ViewGroup.LayoutParams> T setLayoutWidth(T layoutParams, int width);

    public abstract <T extends ViewGroup.LayoutParams> T setLayoutHeight(T layoutParams, int height);

    public abstract <T extends ViewGroup.LayoutParams> T setLayoutMinSize(T layoutParams, int minSize);

    public abstract <T extends ViewGroup.LayoutParams> T setLayoutWeight(T layoutParams, float weight);

    public abstract <T extends ViewGroup.LayoutParams> T setLayoutScale(T layoutParams, float scale);

    public abstract <T extends ViewGroup.LayoutParams> T setLayoutGravity(T layoutParams, int gravity);

    public abstract <T extends ViewGroup.LayoutParams> T clearLayoutMargins(T layoutParams);

    public abstract <T extends ViewGroup.LayoutParams> T copyLayoutParams(T layoutParams);

    public abstract <T extends ViewGroup.LayoutParams> T resetLayoutParams(T layoutParams);

    // Margins

    public abstract <T extends ViewGroup.MarginLayoutParams> T setMarginStart(T marginParams, int marginStart);

    /**
     * The margin methods bound T by MarginLayoutParams, so a plain ViewGroup.LayoutParams argument
     * is rejected at compile time.
     */
    public abstract <T extends ViewGroup.MarginLayoutParams> T setMarginEnd(T marginParams, int marginEnd);

    public abstract <T extends ViewGroup.MarginLayoutParams> T setMarginTop(T marginParams, int marginTop);

    public abstract <T extends ViewGroup.MarginLayoutParams> T setMarginBottom(T marginParams, int marginBottom);

    /**
     * Arguments run start, top, end, bottom; all are int, so a swapped pair still compiles.
     */
    public abstract <T extends ViewGroup.MarginLayoutParams> T setMarginsAll(
            T marginParams,
            int marginStart,
            int marginTop,
            int marginEnd,
            int marginBottom
    );

    // ---------------------------------------------------------------------
    // Drawables
    // ---------------------------------------------------------------------

    public abstract Drawable createRippleDrawable(View view, int[] states, int dimension);

    public abstract Drawable createDividerDrawable(View view, int color);
    /**
     * Returns void, so unlike the other block-taking methods it hands nothing back.
     */
    public abstract void configureView(View view, Function1<? super View, Unit> factory);
}
