/*
 * Declares ConstraintLayout construction in four placements, combining an optional parent and
 * Integer index with layout params and a Function1 block typed on the layout, plus two ways to get
 * ConstraintLayout.LayoutParams for a layout through a block.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface ConstraintLayoutFactory {

    ConstraintLayout createLayout(ViewGroup parent, ViewGroup.LayoutParams lParams, Function1<? super ConstraintLayout, Unit> block);

    ConstraintLayout createLayoutDetached(ViewGroup.LayoutParams lParams, Function1<? super ConstraintLayout, Unit> block);

    /**
     * Here At takes only an index and AtIn adds the parent, whereas FrameLayoutFactory uses At for
     * parent plus index.
     */
    ConstraintLayout createLayoutAt(Integer index, ViewGroup.LayoutParams lParams, Function1<? super ConstraintLayout, Unit> block);

    ConstraintLayout createLayoutAtIn(ViewGroup parent, Integer index, ViewGroup.LayoutParams lParams, Function1<? super ConstraintLayout, Unit> block);

    ConstraintLayout.LayoutParams applyLayoutParams(ConstraintLayout layout, Function1<? super ConstraintLayout.LayoutParams, Unit> block);
    /**
     * Same parameter list as applyLayoutParams, so the two differ only by name at call sites.
     */
    ConstraintLayout.LayoutParams applyLayoutParamsDsl(ConstraintLayout layout, Function1<? super ConstraintLayout.LayoutParams, Unit> block);

    public final class ConstraintLayoutFactoryMarker {
    }


    Context getContext();
}
