/*
 * Builds in code the collect button of the right action bar and returns its ConstraintLayout root,
 * which is full width with a height taken from a dimension. Children are added in drawing order: a
 * touch area, a hidden animation view, the icon, a second hidden Lottie view and a text label.
 * Both animation views and the label are constrained to the icon through its id. They are placed
 * relative to it whatever the order in which they were added.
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
public class X2C_Element_Right_Action_Bar_Collect_Layout implements IViewCreator {

    public X2C_Element_Right_Action_Bar_Collect_Layout() {
    }

    @Override
    public View createView(Context context) {
        Resources resources = context.getResources();
        androidx.constraintlayout.widget.ConstraintLayout layout1 = new androidx.constraintlayout.widget.ConstraintLayout(context);
        // -1 is MATCH_PARENT for the width. The height is a dimension resolved to pixels.
        android.view.ViewGroup.MarginLayoutParams layout1LayoutParams = new android.view.ViewGroup.MarginLayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_layout1_size));
        layout1.setId(R.id.collect_button);
        layout1.setLayoutParams(layout1LayoutParams);
        // The touch area spans the full width and has no constraints, so ConstraintLayout places
        // it at the root's top-left.
        android.view.View view = new com.kwai.slide.play.detail.rightactionbar.view.UnClickAreaView(layout1.getContext());
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams viewLayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_view_size));
        view.setId(R.id.click_area);
        view.setLayoutParams(viewLayoutParams);
        layout1.addView(view);
        // It is added before the icon, so it draws beneath it.
        android.widget.ImageView animation1 = new com.kwai.slide.play.detail.rightactionbar.collect.CollectLottieAnimationView(layout1.getContext());
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams animation1LayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size));
        animation1.setId(R.id.collection_anim_view);
        animation1.setVisibility(8);
        // It has the icon's size, so pinning all four edges to the icon lays it exactly over the
        // icon. The icon is added later, which works because ConstraintLayout looks up these ids
        // among its children at layout time.
        animation1LayoutParams.leftToLeft = R.id.collect_icon;
        animation1LayoutParams.topToTop = R.id.collect_icon;
        animation1LayoutParams.bottomToBottom = R.id.collect_icon;
        animation1LayoutParams.rightToRight = R.id.collect_icon;
        animation1LayoutParams.validate();
        animation1.setLayoutParams(animation1LayoutParams);
        layout1.addView(animation1);
        android.view.View imgView1 = new android.view.View(layout1.getContext());
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams imgView1LayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size));
        imgView1.setId(R.id.collect_icon);
        imgView1.setBackgroundResource(R.drawable.ax2c_img_view1_background);
        // 0 is PARENT_ID, so pinning left, right and top centres the icon horizontally at the
        // root's top.
        imgView1LayoutParams.leftToLeft = 0;
        imgView1LayoutParams.topToTop = 0;
        imgView1LayoutParams.rightToRight = 0;
        imgView1LayoutParams.validate();
        imgView1.setLayoutParams(imgView1LayoutParams);
        layout1.addView(imgView1);
        // It is added after the icon, so this view draws over it.
        com.airbnb.lottie.LottieAnimationView animation2 = new com.airbnb.lottie.LottieAnimationView(layout1.getContext());
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams animation2LayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size));
        animation2.setId(R.id.collect_anim_beat_view);
        animation2LayoutParams.leftToLeft = R.id.collect_icon;
        animation2LayoutParams.topToTop = R.id.collect_icon;
        animation2LayoutParams.bottomToBottom = R.id.collect_icon;
        animation2LayoutParams.rightToRight = R.id.collect_icon;
        animation2.setVisibility(8);
        // With a repeat count of 2 the animation runs three times in all: once, then two repeats.
        animation2.setRepeatCount(2);
        // animation2.setAutoPlay(false): Lottie has no such setter; a view built in code never autoplays.
        // Not clickable, so touches pass through to the views below.
        animation2.setClickable(false);
        animation2LayoutParams.validate();
        animation2.setLayoutParams(animation2LayoutParams);
        layout1.addView(animation2);
        androidx.appcompat.widget.AppCompatTextView text1 = new androidx.appcompat.widget.AppCompatTextView(layout1.getContext());
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams text1LayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-2, -2);
        text1.setId(R.id.collect_text);
        // topToTop on the icon plus this margin puts the label's top one margin below the icon's
        // top edge. This margin alone sets that distance.
        text1LayoutParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_top_margin);
        text1.setIncludeFontPadding(false);
        text1.setText(R.string.ax2c_text1_text);
        text1.setTextColor(resources.getColor(R.color.scheme_light_background));
        text1.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_text_size_06a0));
        // goneTopMargin has the same value, so the label keeps the same offset if the icon is set
        // GONE.
        text1LayoutParams.goneTopMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_top_margin);
        text1LayoutParams.leftToLeft = 0;
        text1LayoutParams.rightToRight = 0;
        text1LayoutParams.topToTop = R.id.collect_icon;
        text1LayoutParams.validate();
        text1.setLayoutParams(text1LayoutParams);
        layout1.addView(text1);
        return layout1;
    }
}
