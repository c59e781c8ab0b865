package ui.builders;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.functions.l_2;
import me3.s1_2;

/**
 * Builds ConstraintLayout views; the variants differ only in whether a parent and an insertion
 * index are given.
 */
public interface ConstraintLayoutFactory {

    ConstraintLayout createLayout(ViewGroup parent, ViewGroup.LayoutParams lParams, l_2<? super ConstraintLayout, s1_2> block);

    /**
     * Takes no parent, unlike createLayout.
     */
    ConstraintLayout createLayoutDetached(ViewGroup.LayoutParams lParams, l_2<? super ConstraintLayout, s1_2> block);

    /**
     * Takes an index but no parent, so the parent comes from the implementation.
     */
    ConstraintLayout createLayoutAt(Integer index, ViewGroup.LayoutParams lParams, l_2<? super ConstraintLayout, s1_2> block);

    ConstraintLayout createLayoutAtIn(ViewGroup parent, Integer index, ViewGroup.LayoutParams lParams, l_2<? super ConstraintLayout, s1_2> block);

    /**
     * Both methods take a block over ConstraintLayout.LayoutParams and return those params; the
     * shown code gives no difference between them.
     */
    ConstraintLayout.LayoutParams applyLayoutParams(ConstraintLayout layout, l_2<? super ConstraintLayout.LayoutParams, s1_2> block);
    ConstraintLayout.LayoutParams applyLayoutParamsDsl(ConstraintLayout layout, l_2<? super ConstraintLayout.LayoutParams, s1_2> block);

    public final class ConstraintLayoutFactoryMarker {
    }


    Context getContext();
}
