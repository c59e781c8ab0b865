/*
 * Builds in code the comment button of the right action bar and returns its FrameLayout root.
 * Children stack in the order they are added, and each is placed only by gravity and margins. They
 * are a touch area, an empty icon view, a hidden emoji image, a size-adjustable count text, a
 * hidden single-line exposure text, and a transparent tip view at the top end. The icon and the
 * emoji image share one size and one centred slot, and so do the count and exposure texts, so each
 * pair overlaps when both are visible.
 */
package com.kuaishou.ax2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.kuaishou.ax2c.IViewCreator;
import com.kuaishou.llcrm.R;

import uk2.DisplayMetricsUtil;

/**
 * 对某个xml文件定义的xml文件内容的封装类 <br/>
 */
public class X2C_Element_Right_Action_Bar_Comment_Layout implements IViewCreator {

    public X2C_Element_Right_Action_Bar_Comment_Layout() {
    }

    @Override
    public View createView(Context context) {
        Resources resources = context.getResources();
        android.widget.FrameLayout layout1 = new android.widget.FrameLayout(context);
        // -1 is MATCH_PARENT for the width. The height is fixed from a dimension in pixels.
        android.view.ViewGroup.MarginLayoutParams layout1LayoutParams = new android.view.ViewGroup.MarginLayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_layout1_size));
        layout1.setId(R.id.comment_button);
        layout1.setLayoutParams(layout1LayoutParams);
        android.view.View view = new com.kwai.slide.play.detail.rightactionbar.view.UnClickAreaView(layout1.getContext());
        android.widget.FrameLayout.LayoutParams viewLayoutParams = new android.widget.FrameLayout.LayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_view_size));
        view.setId(R.id.click_area);
        view.setLayoutParams(viewLayoutParams);
        layout1.addView(view);
        // A plain View with no background or content set here, only a size and a centred slot.
        android.view.View imgView1 = new android.view.View(layout1.getContext());
        android.widget.FrameLayout.LayoutParams imgView1LayoutParams = new android.widget.FrameLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size));
        imgView1.setId(R.id.comment_icon);
        // Gravity 1 is CENTER_HORIZONTAL. With no vertical gravity, the view sits at the frame's
        // top.
        imgView1LayoutParams.gravity = 1;
        imgView1.setLayoutParams(imgView1LayoutParams);
        layout1.addView(imgView1);
        android.widget.ImageView imgView2 = new androidx.appcompat.widget.AppCompatImageView(layout1.getContext());
        android.widget.FrameLayout.LayoutParams imgView2LayoutParams = new android.widget.FrameLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size));
        imgView2.setId(R.id.emoji_icon);
        imgView2LayoutParams.gravity = 1;
        // This literal string, not a resource, is the description that accessibility services read
        // out.
        imgView2.setContentDescription("emotion");
        imgView2.setVisibility(8);
        // FIT_XY stretches the image over the content box, which the equal padding shrinks on
        // every side. For example, a 40 px view with 8 px padding draws the image at 24 px square.
        imgView2.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        imgView2.setPadding(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.suit_icon_medium), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.suit_icon_medium), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.suit_icon_medium), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.suit_icon_medium));
        imgView2.setLayoutParams(imgView2LayoutParams);
        layout1.addView(imgView2);
        com.kwai.library.widget.textview.SizeAdjustableTextView text1 = new com.kwai.library.widget.textview.SizeAdjustableTextView(layout1.getContext());
        android.widget.FrameLayout.LayoutParams text1LayoutParams = new android.widget.FrameLayout.LayoutParams(-2, -2);
        text1.setId(R.id.comment_count_view);
        text1LayoutParams.gravity = 1;
        text1LayoutParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_top_margin);
        text1.setIncludeFontPadding(false);
        // 17 is Gravity.CENTER, which centres the text inside its own box, while layout gravity 1
        // centres the box in the frame.
        text1.setGravity(17);
        text1.setTextColor(resources.getColor(R.color.scheme_light_background));
        // Unit 0 is pixels, so applyDimension passes each dimension through unchanged. Adjustment
        // uses the initial size as its start and the minimum as its floor.
        text1.setInitTextSize(android.util.TypedValue.applyDimension(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_text_size_0184), DisplayMetricsUtil.getDisplayMetrics(resources)));
        text1.setMinTextSize(android.util.TypedValue.applyDimension(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_min_text_size), DisplayMetricsUtil.getDisplayMetrics(resources)));
        text1.setTextSizeAdjustable(true);
        text1.setLayoutParams(text1LayoutParams);
        layout1.addView(text1);
        com.kwai.library.widget.textview.SizeAdjustableTextView exposure1 = new com.kwai.library.widget.textview.SizeAdjustableTextView(layout1.getContext());
        android.widget.FrameLayout.LayoutParams exposure1LayoutParams = new android.widget.FrameLayout.LayoutParams(-2, -2);
        exposure1.setId(R.id.comment_exposure_text);
        exposure1LayoutParams.gravity = 1;
        exposure1LayoutParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_top_margin);
        // The exposure text is a single line and starts hidden. It shares the count text's minimum
        // size but starts from its own initial size.
        exposure1.setMaxLines(1);
        exposure1.setTextColor(resources.getColor(R.color.scheme_light_background));
        exposure1.setVisibility(8);
        exposure1.setInitTextSize(android.util.TypedValue.applyDimension(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_exposure1_text_size), DisplayMetricsUtil.getDisplayMetrics(resources)));
        exposure1.setMinTextSize(android.util.TypedValue.applyDimension(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_min_text_size), DisplayMetricsUtil.getDisplayMetrics(resources)));
        exposure1.setTextSizeAdjustable(true);
        exposure1.setLayoutParams(exposure1LayoutParams);
        layout1.addView(exposure1);
        android.view.View view2 = new android.view.View(layout1.getContext());
        android.widget.FrameLayout.LayoutParams view2LayoutParams = new android.widget.FrameLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_view2_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.suit_icon_small));
        view2.setId(R.id.featured_god_comment_tip);
        // 8388613 is Gravity.END, so the tip hugs the end edge, which is mirrored in right-to-left
        // layouts, as setMarginEnd is.
        view2LayoutParams.gravity = 8388613;
        view2LayoutParams.setMarginEnd(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_view2_margin_end));
        // The top margin reuses the end-margin dimension.
        view2LayoutParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_view2_margin_end);
        // Alpha 0 keeps the tip laid out and sized but fully transparent. Unlike GONE, this lets
        // it be faded in without a new layout pass.
        view2.setAlpha(0.0f);
        view2.setBackgroundResource(R.drawable.ax2c_view2_background);
        view2.setLayoutParams(view2LayoutParams);
        layout1.addView(view2);
        return layout1;
    }
}
