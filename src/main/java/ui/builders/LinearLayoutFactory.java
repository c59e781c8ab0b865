/*
 * Declares LinearLayout construction in four placements, combining an optional parent and Integer
 * index with an int orientation, layout params and a Function1 block typed on the layout. The
 * other helpers each take and return LinearLayout.LayoutParams, so width, height, margin, gravity
 * and weight settings can be applied in sequence; two methods give LinearLayout.LayoutParams for a
 * layout through a block.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface LinearLayoutFactory {


    LinearLayout createLinearLayout(int orientation, ViewGroup.LayoutParams lParams, Function1<? super LinearLayout, Unit> block);

    LinearLayout createLinearLayoutIn(ViewGroup parent, int orientation, ViewGroup.LayoutParams lParams, Function1<? super LinearLayout, Unit> block);

    /**
     * Index is an Integer and orientation an int, so arguments given in swapped order still
     * compile; this overload puts the index first.
     */
    LinearLayout createLinearLayoutAtIndex(Integer index, int orientation,
                                            ViewGroup.LayoutParams lParams,
                                            Function1<? super LinearLayout, Unit> block);

    LinearLayout createLinearLayoutAt(ViewGroup parent, Integer index, int orientation, ViewGroup.LayoutParams lParams, Function1<? super LinearLayout, Unit> block);

    public final class LinearLayoutFactoryMarker {
    }


    Context getContext();

    // Layout params helpers


    LinearLayout.LayoutParams applyWrapWidth(LinearLayout.LayoutParams params);
    LinearLayout.LayoutParams applyWrapHeight(LinearLayout.LayoutParams params);
    LinearLayout.LayoutParams applyFillWidth(LinearLayout.LayoutParams params);

    LinearLayout.LayoutParams applyStartMargin(LinearLayout.LayoutParams params);
    LinearLayout.LayoutParams applyEndMargin(LinearLayout.LayoutParams params);
    LinearLayout.LayoutParams applyTopMargin(LinearLayout.LayoutParams params);
    LinearLayout.LayoutParams applyCenterGravity(LinearLayout.LayoutParams params);
    LinearLayout.LayoutParams applyFillHeight(LinearLayout.LayoutParams params);

    /**
     * Only applyWeight takes the weight as a float argument.
     */
    LinearLayout.LayoutParams applyWeight(LinearLayout.LayoutParams params, float weight);
    LinearLayout.LayoutParams applyZeroWeight(LinearLayout.LayoutParams params);

    LinearLayout.LayoutParams configureParams(LinearLayout layout, Function1<? super LinearLayout.LayoutParams, Unit> block);
    /**
     * Same parameter list as configureParams; the two differ only by name.
     */
    LinearLayout.LayoutParams configureLayoutParams(LinearLayout layout, Function1<? super LinearLayout.LayoutParams, Unit> block);
}
