/*
 * Builds the views a trending text switcher shows. Each makeView call returns a new full-size
 * LinearLayout holding one bold, single-line TextView with default text and a fixed color.
 * ViewSwitcher calls makeView twice when a factory is set, so both of its children get this
 * layout.
 */
package app.photo.slide;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.kuaishou.llcrm.R;
import com.kwai.component.photo.detail.slide.widget.TrendingTextSwitcher;

import java.util.Objects;

public final class TrendingTextViewFactory implements ViewSwitcher.ViewFactory {
    public final TrendingTextSwitcher switcher;
    public final Context context;

    @Override
    public final View makeView() {
        ViewSwitcher switcher = this.switcher;
        Context context = this.context;
        // value unused; the read only triggers class initialization
        int initMarker = TrendingTextSwitcher.classInitMarker;
        // Throws before any view is built if no switcher was given.
        Objects.requireNonNull(switcher);
        LinearLayout linearLayout = new LinearLayout(context);
        // 16 is Gravity.CENTER_VERTICAL, and the -1 values below are MATCH_PARENT for width and
        // height.
        linearLayout.setGravity(16);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        TextView textView = new TextView(context);
        // Text wider than 12 ems is cut with an ellipsis at the end.
        textView.setMaxEms(12);
        textView.getPaint().setFakeBoldText(true);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // The text comes from the switcher's resources, while the color below uses the passed
        // context.
        textView.setText(switcher.getResources().getString(R.string.slide_trending_default));
        // The tag lets code find this TextView inside the layout with findViewWithTag.
        textView.setTag("innerText");
        textView.setTextColor(ContextCompat.getColor(context, R.color.scheme_light_background));
        linearLayout.addView(textView);
        return linearLayout;
    }

    public TrendingTextViewFactory(TrendingTextSwitcher trendingTextSwitcher, Context context) {
        this.switcher = trendingTextSwitcher;
        this.context = context;
    }
}
