/*
 * Builds in code the like button of the right action bar and returns its FrameLayout root.
 * Children stack in the order they are added: a full-width touch area, a hidden animation view,
 * the icon with a background drawable, and the count text. Each is placed only by
 * horizontal-centre gravity and margins.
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
public class X2C_Element_Right_Action_Bar_Like_Layout implements IViewCreator {

    public X2C_Element_Right_Action_Bar_Like_Layout() {
    }

    @Override
    public View createView(Context context) {
        Resources resources = context.getResources();
        android.widget.FrameLayout layout1 = new android.widget.FrameLayout(context);
        android.view.ViewGroup.MarginLayoutParams layout1LayoutParams = new android.view.ViewGroup.MarginLayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_layout1_size));
        layout1.setId(R.id.like_button);
        layout1.setLayoutParams(layout1LayoutParams);
        // The touch area spans the full width at a dimension height and has no gravity, so it sits
        // at the top-left.
        android.view.View view = new com.kwai.slide.play.detail.rightactionbar.view.UnClickAreaView(layout1.getContext());
        android.widget.FrameLayout.LayoutParams viewLayoutParams = new android.widget.FrameLayout.LayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_view_size));
        view.setId(R.id.click_area);
        view.setLayoutParams(viewLayoutParams);
        layout1.addView(view);
        // Held as an ImageView, it spans the full width at the icon's height and starts GONE (8).
        android.widget.ImageView imgView1 = new com.kwai.slide.play.detail.rightactionbar.view.FixLottieAnimationView(layout1.getContext());
        android.widget.FrameLayout.LayoutParams imgView1LayoutParams = new android.widget.FrameLayout.LayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size));
        imgView1.setId(R.id.like_anim_view);
        imgView1LayoutParams.gravity = 1;
        imgView1.setVisibility(8);
        imgView1.setLayoutParams(imgView1LayoutParams);
        layout1.addView(imgView1);
        // It is added after the animation view, so the icon draws over it when both are visible.
        android.view.View imgView2 = new android.view.View(layout1.getContext());
        android.widget.FrameLayout.LayoutParams imgView2LayoutParams = new android.widget.FrameLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size));
        imgView2.setId(R.id.like_icon);
        imgView2LayoutParams.gravity = 1;
        imgView2.setBackgroundResource(R.drawable.ax2c_img_view2_background);
        imgView2.setLayoutParams(imgView2LayoutParams);
        layout1.addView(imgView2);
        androidx.appcompat.widget.AppCompatTextView text1 = new androidx.appcompat.widget.AppCompatTextView(layout1.getContext());
        android.widget.FrameLayout.LayoutParams text1LayoutParams = new android.widget.FrameLayout.LayoutParams(-2, -2);
        text1.setId(R.id.like_count_view);
        // 17 centres the text inside its own box, while layout gravity 1 centres the box
        // horizontally in the frame.
        text1.setGravity(17);
        text1LayoutParams.gravity = 1;
        // The top margin pushes the count down from the frame's top, where the icon also sits.
        text1LayoutParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_top_margin);
        text1.setIncludeFontPadding(false);
        text1.setTextColor(resources.getColor(R.color.scheme_light_background));
        // Unit 0 gives the size in pixels, taken straight from the dimension.
        text1.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_text_size_06a2));
        text1.setLayoutParams(text1LayoutParams);
        layout1.addView(text1);
        return layout1;
    }
}
