/*
 * Declares RelativeLayout construction in four placements, combining an optional parent and
 * Integer index with layout params and a Function1 block typed on the layout. Single-argument
 * helpers each take and return RelativeLayout.LayoutParams so they can be applied one after
 * another, and two methods give RelativeLayout.LayoutParams for a layout through a block.
 */
package ui.builders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface RelativeLayoutFactory {

    RelativeLayout createRelativeLayout(ViewGroup.LayoutParams lParams,
                                        Function1<? super RelativeLayout, Unit> block);

    /**
     * At takes only an index; AtIn, below, adds the parent, as in ConstraintLayoutFactory.
     */
    RelativeLayout createRelativeLayoutAt(Integer index,
                                          ViewGroup.LayoutParams lParams,
                                            Function1<? super RelativeLayout, Unit> block);

    RelativeLayout createRelativeLayoutIn(ViewGroup parent,
                                          ViewGroup.LayoutParams lParams,
                                            Function1<? super RelativeLayout, Unit> block);

    RelativeLayout createRelativeLayoutAtIn(ViewGroup parent,
                                            Integer index,
                                            ViewGroup.LayoutParams lParams,
                                            Function1<? super RelativeLayout, Unit> block);


    public final class RelativeLayoutFactoryMarker {
    }


    Context getContext();


    /**
     * None of these align helpers takes an anchor view id; each receives only the params object.
     */
    RelativeLayout.LayoutParams applyAlignLeft(RelativeLayout.LayoutParams params);

    RelativeLayout.LayoutParams applyAlignRight(RelativeLayout.LayoutParams params);

    RelativeLayout.LayoutParams applyAlignStart(RelativeLayout.LayoutParams params);
    RelativeLayout.LayoutParams applyAlignEnd(RelativeLayout.LayoutParams params);

    RelativeLayout.LayoutParams configureLayoutParams(RelativeLayout layout, Function1<? super RelativeLayout.LayoutParams, Unit> block);
    RelativeLayout.LayoutParams applyAlignTop(RelativeLayout.LayoutParams params);

    RelativeLayout.LayoutParams applyAlignBottom(RelativeLayout.LayoutParams params);
    RelativeLayout.LayoutParams applyCenterInParent(RelativeLayout.LayoutParams params);

    /**
     * Same parameter list as configureLayoutParams above; the two differ only by name.
     */
    RelativeLayout.LayoutParams configureParams(RelativeLayout layout, Function1<? super RelativeLayout.LayoutParams, Unit> block);
}
