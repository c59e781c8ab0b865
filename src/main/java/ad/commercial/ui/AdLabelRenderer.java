/*
 * Renders ad labels for a feed into a SpannableStringBuilder, and supplies LabelStyle, a pair of
 * int positions plus a color span. A LabelStyleBuilder made from a Context resolves the values
 * first. The LabelStyle constructor then copies them.
 */
package ad.commercial.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.kwai.framework.model.feed.BaseFeed;

import comment.CommentPresenter;
import metrics.LabelMetrics;
import app.ids.ResourceIds;

public interface AdLabelRenderer {
    void applyLabelStyle(@androidx.annotation.NonNull BaseFeed feed, @androidx.annotation.NonNull Context context, @androidx.annotation.NonNull SpannableStringBuilder sb, LabelStyle labelStyle);

    void appendLabel(@androidx.annotation.NonNull BaseFeed feed, @androidx.annotation.NonNull SpannableStringBuilder sb, @androidx.annotation.NonNull Context context);

    @androidx.annotation.NonNull
    CharSequence getLabelText(@androidx.annotation.NonNull BaseFeed feed, @androidx.annotation.NonNull Context context);

    /**
     * Int fields are copied, so later builder changes do not alter them; colorSpan shares the
     * builder's span object.
     */
    public static class LabelStyle {
        public final int textStart;
        public final int textEnd;
        public final ForegroundColorSpan colorSpan;

        public LabelStyle(LabelStyleBuilder labelStyleBuilder) {
            // textStart takes the builder's textSize and textEnd takes its padding; the names
            // differ across the two classes.
            this.textStart = labelStyleBuilder.textSize;
            this.textEnd = labelStyleBuilder.padding;
            this.colorSpan = labelStyleBuilder.colorSpanValue;
        }

        public static class LabelStyleBuilder {
            public int textSize;
            public ForegroundColorSpan colorSpanValue;
            public int padding;

            public LabelStyleBuilder(Context context) {
                // values are read from the themed label attributes
                int[] attrs = ResourceIds.AttrIds.labelAttrs;
                // Index 14 of labelAttrs feeds textSize, and index 13 feeds the color below.
                this.textSize = CommentPresenter.resolveAttr(context, attrs, 14);
                int attr = CommentPresenter.resolveAttr(context, attrs, 13);
                // The value resolved from index 13 is used as a color resource id; getColor throws
                // if it names no such resource.
                this.colorSpanValue = new ForegroundColorSpan(context.getResources().getColor(attr));
                // Padding comes from LabelMetrics, not from labelAttrs.
                this.padding = LabelMetrics.getPadding(context);
            }
        }
    }
}
