package ui.builders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.functions.l_2;
import me3.s1_2;

/**
 * Builds RelativeLayout views and offers alignment helpers over RelativeLayout.LayoutParams.
 */
public interface RelativeLayoutFactory {

    RelativeLayout createRelativeLayout(ViewGroup.LayoutParams lParams,
                                        l_2<? super RelativeLayout, s1_2> block);

    /**
     * Takes an index but no parent, so the parent comes from the implementation.
     */
    RelativeLayout createRelativeLayoutAt(Integer index,
                                          ViewGroup.LayoutParams lParams,
                                            l_2<? super RelativeLayout, s1_2> block);

    RelativeLayout createRelativeLayoutIn(ViewGroup parent,
                                          ViewGroup.LayoutParams lParams,
                                            l_2<? super RelativeLayout, s1_2> block);

    RelativeLayout createRelativeLayoutAtIn(ViewGroup parent,
                                            Integer index,
                                            ViewGroup.LayoutParams lParams,
                                            l_2<? super RelativeLayout, s1_2> block);


    public final class RelativeLayoutFactoryMarker {
    }


    Context getContext();


    /**
     * Each align helper returns the params it was given a type for, so calls can be chained.
     */
    RelativeLayout.LayoutParams applyAlignLeft(RelativeLayout.LayoutParams params);

    RelativeLayout.LayoutParams applyAlignRight(RelativeLayout.LayoutParams params);

    RelativeLayout.LayoutParams applyAlignStart(RelativeLayout.LayoutParams params);
    RelativeLayout.LayoutParams applyAlignEnd(RelativeLayout.LayoutParams params);

    /**
     * configureLayoutParams and configureParams have identical signatures; the shown code gives no
     * difference between them.
     */
    RelativeLayout.LayoutParams configureLayoutParams(RelativeLayout layout, l_2<? super RelativeLayout.LayoutParams, s1_2> block);
    RelativeLayout.LayoutParams applyAlignTop(RelativeLayout.LayoutParams params);

    RelativeLayout.LayoutParams applyAlignBottom(RelativeLayout.LayoutParams params);
    RelativeLayout.LayoutParams applyCenterInParent(RelativeLayout.LayoutParams params);

    RelativeLayout.LayoutParams configureParams(RelativeLayout layout, l_2<? super RelativeLayout.LayoutParams, s1_2> block);
}
