/*
 * Builds a full-width block of fixed height and returns it detached from any parent. The block
 * stacks three children: a full-width strip view of its own height, a horizontally centred icon,
 * and a centred count label that a top margin pushes down. The root itself carries an id, so the
 * whole block can be looked up as one unit. createView keeps no state and creates new views on
 * every call.
 */
package com.kuaishou.ax2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.kuaishou.ax2c.IViewCreator;
import com.kuaishou.llcrm.R;
import com.kwai.slide.play.detail.rightactionbar.view.UnClickAreaView;
import com.velbeno.gifshow.image.KwaiImageView;

import uk2.DisplayMetricsUtil;

public class X2C_Element_Right_Action_Bar_Share_Layout implements IViewCreator {

    @Override
    public View createView(Context context) {

        Resources resources = context.getResources();

        FrameLayout rootView = new FrameLayout(context);
        // The width is MATCH_PARENT and the height comes from a dimension, so the block's height
        // does not depend on its children.
        ViewGroup.MarginLayoutParams rootViewLayoutParams = new ViewGroup.MarginLayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_layout1_size));
        rootView.setId(R.id.forward_button);
        rootView.setLayoutParams(rootViewLayoutParams);

            // This view is added first, so the icon and the label are drawn over it. It spans the
            // full width and takes its own dimension as height from the top edge.
            View unClickAreaView = new UnClickAreaView(rootView.getContext());
            FrameLayout.LayoutParams unClickAreaViewLayoutParams = new FrameLayout.LayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_view_size));
            unClickAreaView.setId(R.id.click_area);
            unClickAreaView.setLayoutParams(unClickAreaViewLayoutParams);
            rootView.addView(unClickAreaView);

            KwaiImageView kwaiImageView = new KwaiImageView(rootView.getContext());
            FrameLayout.LayoutParams kwaiImageViewLayoutParams = new FrameLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_animation1_size));
            kwaiImageView.setId(R.id.forward_icon);
            // Gravity 1 is CENTER_HORIZONTAL. With no vertical gravity, the icon sits at the top
            // edge of the block.
            kwaiImageViewLayoutParams.gravity = 1;
            kwaiImageView.setImageResource(R.drawable.ax2c_kwai_image_view_image);
            kwaiImageView.setLayoutParams(kwaiImageViewLayoutParams);
            rootView.addView(kwaiImageView);

            AppCompatTextView appCompatTextView = new AppCompatTextView(rootView.getContext());
            FrameLayout.LayoutParams appCompatTextViewLayoutParams = new FrameLayout.LayoutParams(-2, -2);
            appCompatTextView.setId(R.id.forward_count);
            appCompatTextViewLayoutParams.gravity = 1;
            // A FrameLayout does not stack children one after another, so only this top margin
            // moves the count below the icon. If it is smaller than the icon size, the label
            // overlaps the icon.
            appCompatTextViewLayoutParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_top_margin);
            appCompatTextView.setIncludeFontPadding(false);
            appCompatTextView.setText(R.string.ax2c_app_compat_text_view_text_45ae);
            appCompatTextView.setTextColor(resources.getColor(R.color.scheme_light_background));
            // Unit 0 is pixels, so the dimension's pixel size is used as-is.
            appCompatTextView.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_text1_text_size_06a0));
            appCompatTextView.setLayoutParams(appCompatTextViewLayoutParams);
            rootView.addView(appCompatTextView);

        return rootView;
        }
    }
