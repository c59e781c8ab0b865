/*
 * Builds in code a caption view tree and returns its root, which holds two caption states in the
 * same place. The root ConstraintLayout holds an expanded container, created GONE, whose scroll
 * view carries a clickable caption text, with a touch frame under it that shows a bottom-right
 * label. Next to it, as a direct child of the root, sits a collapsed scroll view with a second
 * caption text. Both states pin to the root's top, left and right edges, so they overlap. Each
 * child gets fresh LayoutParams whose constraints are filled and validated before the view is
 * attached to its parent.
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
public class X2C_Element_Layout_Nasa_Caption implements IViewCreator {

    public X2C_Element_Layout_Nasa_Caption() {
    }

    @Override
    public View createView(Context context) {
        Resources resources = context.getResources();
        // The root wraps its content in both directions (-2 is WRAP_CONTENT). Plain
        // MarginLayoutParams are used because the root has no parent yet.
        androidx.constraintlayout.widget.ConstraintLayout layout1 = new androidx.constraintlayout.widget.ConstraintLayout(context);
        android.view.ViewGroup.MarginLayoutParams layout1LayoutParams = new android.view.ViewGroup.MarginLayoutParams(-2, -2);
        layout1.setId(R.id.element_caption_root);
        layout1.setLayoutParams(layout1LayoutParams);
        androidx.constraintlayout.widget.ConstraintLayout layout2 = new androidx.constraintlayout.widget.ConstraintLayout(layout1.getContext());
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layout2LayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-2, -2);
        layout2.setId(R.id.caption_unfold_container);
        // Constraint value 0 is ConstraintLayout's PARENT_ID, so the container is pinned to the
        // root's left, right and top edges.
        layout2LayoutParams.leftToLeft = 0;
        layout2LayoutParams.rightToRight = 0;
        // 8 is View.GONE, so the expanded state starts hidden and takes no space in layout.
        layout2.setVisibility(8);
        layout2LayoutParams.topToTop = 0;
        // validate() resolves the constraint fields assigned above into the form ConstraintLayout
        // reads. It runs after every assignment and before setLayoutParams, and each child below
        // follows the same order.
        layout2LayoutParams.validate();
        layout2.setLayoutParams(layout2LayoutParams);
        layout1.addView(layout2);
        // The custom scroll view is held as a plain ScrollView. Fill-viewport stretches its single
        // child to at least the viewport's height.
        android.widget.ScrollView layout3 = new com.kwai.slide.play.detail.information.caption.CaptionScrollView(layout2.getContext());
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layout3LayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-2, -2);
        layout3.setId(R.id.caption_scroll_container_unfold);
        layout3.setFillViewport(true);
        layout3.setVerticalScrollBarEnabled(false);
        layout3.setHorizontalScrollBarEnabled(false);
        layout3LayoutParams.leftToLeft = 0;
        layout3LayoutParams.rightToRight = 0;
        layout3LayoutParams.topToTop = 0;
        layout3LayoutParams.validate();
        layout3.setLayoutParams(layout3LayoutParams);
        layout2.addView(layout3);
        com.velbeno.gifshow.widget.textview.ClickablePressedSpanTextView text1 = new com.velbeno.gifshow.widget.textview.ClickablePressedSpanTextView(layout3.getContext());
        // FrameLayout params are used because the parent is a ScrollView, which is a FrameLayout
        // subclass.
        android.widget.FrameLayout.LayoutParams text1LayoutParams = new android.widget.FrameLayout.LayoutParams(-2, -2);
        text1.setId(R.id.element_caption_label_unfold);
        text1.setClickable(true);
        text1.setIncludeFontPadding(false);
        text1.setLinksClickable(true);
        text1.setVerticalScrollBarEnabled(false);
        text1.setHorizontalScrollBarEnabled(false);
        text1.setTextColor(resources.getColor(R.color.ax2c_text1_text_color));
        // 3 is TEXT_DIRECTION_LTR, so the caption lays out left to right whatever the locale's
        // direction.
        text1.setTextDirection(3);
        // Unit 0 is pixels, and the dimension is already resolved to pixels, so no further scaling
        // is applied.
        text1.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_text_size));
        text1.setLayoutParams(text1LayoutParams);
        layout3.addView(text1);
        android.widget.FrameLayout frame1 = new android.widget.FrameLayout(layout2.getContext());
        // The width is 0dp converted to pixels, which is 0. ConstraintLayout treats 0 as
        // match-constraint, so the frame spans between its left and right constraints, which gives
        // it the unfolded scroll view's width.
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams frame1LayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams((int)android.util.TypedValue.applyDimension(1, 0.0f, DisplayMetricsUtil.getDisplayMetrics(resources)), -2);
        frame1.setId(R.id.element_caption_state_fold_touch_view);
        // These constraints refer to the scroll view by its id as a sibling in the same container.
        // Renaming that id or moving the scroll view elsewhere leaves the frame unplaced.
        frame1LayoutParams.leftToLeft = R.id.caption_scroll_container_unfold;
        frame1LayoutParams.rightToRight = R.id.caption_scroll_container_unfold;
        frame1LayoutParams.topToBottom = R.id.caption_scroll_container_unfold;
        // Only the top is padded, by a dimension, which pushes the label down from the text above.
        frame1.setPadding(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.photo_zoom_corner_radius), 0, 0);
        frame1LayoutParams.validate();
        frame1.setLayoutParams(frame1LayoutParams);
        layout2.addView(frame1);
        com.kwai.library.widget.textview.SizeAdjustableTextView text2 = new com.kwai.library.widget.textview.SizeAdjustableTextView(frame1.getContext());
        android.widget.FrameLayout.LayoutParams text2LayoutParams = new android.widget.FrameLayout.LayoutParams(-2, -2);
        text2.setId(R.id.element_caption_state_fold);
        // 85 is Gravity.BOTTOM | Gravity.RIGHT (80 + 5), which puts the label in the frame's
        // bottom-right corner.
        text2LayoutParams.gravity = 85;
        text2LayoutParams.leftMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text2_left_margin);
        text2LayoutParams.rightMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text2_right_margin);
        text2.setBackgroundDrawable(null);
        text2.setIncludeFontPadding(false);
        text2.setText(R.string.ax2c_text2_text);
        text2.setTextColor(resources.getColor(R.color.ax2c_text1_text_color));
        text2.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_text_size));
        // applyDimension with unit 0 (pixels) returns its value unchanged, so 36 px stays 36.0f.
        // The starting size therefore equals the size set on the line above.
        text2.setInitTextSize(android.util.TypedValue.applyDimension(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_text_size), DisplayMetricsUtil.getDisplayMetrics(resources)));
        text2.setLayoutParams(text2LayoutParams);
        frame1.addView(text2);
        // This scroll view is a child of the root, not of the hidden container, so it stays
        // visible while the expanded state is GONE. Unlike the expanded one, it does not fill the
        // viewport.
        android.widget.ScrollView layout4 = new com.kwai.slide.play.detail.information.caption.CaptionScrollView(layout1.getContext());
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layout4LayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-2, -2);
        layout4.setId(R.id.caption_scroll_container);
        layout4.setVerticalScrollBarEnabled(false);
        layout4.setHorizontalScrollBarEnabled(false);
        layout4LayoutParams.leftToLeft = 0;
        layout4LayoutParams.rightToRight = 0;
        layout4LayoutParams.topToTop = 0;
        layout4LayoutParams.validate();
        layout4.setLayoutParams(layout4LayoutParams);
        layout1.addView(layout4);
        com.kwai.slide.play.detail.information.caption.CaptionTextView text3 = new com.kwai.slide.play.detail.information.caption.CaptionTextView(layout4.getContext());
        android.widget.FrameLayout.LayoutParams text3LayoutParams = new android.widget.FrameLayout.LayoutParams(-2, -2);
        text3.setId(R.id.element_caption_label);
        text3.setClickable(true);
        text3.setIncludeFontPadding(false);
        text3.setLinksClickable(true);
        text3.setVerticalScrollBarEnabled(false);
        text3.setHorizontalScrollBarEnabled(false);
        text3.setTextColor(resources.getColor(R.color.ax2c_text1_text_color));
        text3.setTextDirection(3);
        // The collapsed text has its own size dimension, while the expanded text and the label
        // share one.
        text3.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text3_text_size));
        text3.setLayoutParams(text3LayoutParams);
        layout4.addView(text3);
        // The root is returned with no parent, so the caller attaches it.
        return layout1;
    }
}
