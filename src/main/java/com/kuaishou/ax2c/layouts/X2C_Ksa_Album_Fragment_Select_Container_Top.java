/*
 * Builds a full-screen view tree in code and returns its root detached from any parent. The root
 * holds a content frame and, above it, two hidden full-size overlays. The content frame holds a
 * title bar with a back button, a centred tab strip and a hidden image, then a pager and a hidden
 * divider placed under the bar, a preview frame with two stacked frames, a view built by the
 * X2C_Ksa_Album_Select_Container creator and pinned to the bottom, and a hidden container. Sizes
 * mix resource dimensions with dp values converted through display metrics. No state is kept
 * between calls.
 */
package com.kuaishou.ax2c.layouts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.kuaishou.ax2c.IViewCreator;
import com.kuaishou.llcrm.R;
import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;

import androidx.core.widget.ImageViewCompat;

import uk2.DisplayMetricsUtil;

public class X2C_Ksa_Album_Fragment_Select_Container_Top implements IViewCreator {

    @Override
    public View createView(Context context) {

        Resources resources = context.getResources();

        FrameLayout rootView = new FrameLayout(context);
        ViewGroup.MarginLayoutParams rootViewLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        rootView.setLayoutParams(rootViewLayoutParams);

            FrameLayout frameLayout = new FrameLayout(rootView.getContext());
            FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(-1, -1);
            frameLayout.setBackgroundResource(R.drawable.ax2c_frame_layout_background);
            frameLayout.setId(R.id.photo_container);
            frameLayout.setLayoutParams(frameLayoutLayoutParams);
            rootView.addView(frameLayout);

                FrameLayout frameLayout2 = new FrameLayout(frameLayout.getContext());
                // ax2c_linear_layout_size sets the title bar height and is reused as the back
                // button's square size and as the top margin of the pager and the divider.
                // Changing it moves all of them together.
                FrameLayout.LayoutParams frameLayout2LayoutParams = new FrameLayout.LayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_linear_layout_size));
                frameLayout2.setId(R.id.photo_picker_title_bar);
                frameLayout2.setLayoutParams(frameLayout2LayoutParams);
                frameLayout.addView(frameLayout2);

                    // Passing defStyleAttr 0 to this constructor applies no default style
                    // attribute. The background is then removed explicitly just below.
                    ImageButton imageButton = new ImageButton(frameLayout2.getContext(), null, 0);
                    FrameLayout.LayoutParams imageButtonLayoutParams = new FrameLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_linear_layout_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_linear_layout_size));
                    imageButton.setId(R.id.left_btn);
                    imageButtonLayoutParams.leftMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_image_button_left_margin);
                    imageButton.setBackgroundDrawable(null);
                    imageButton.setClickable(true);
                    imageButton.setContentDescription(resources.getString(R.string.ax2c_image_button_description));
                    imageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    imageButton.setImageResource(R.drawable.ax2c_image_button_image);
                    // ColorStateList.valueOf builds a list with a single colour, so the icon gets
                    // the same tint in every state.
                    ImageViewCompat.setImageTintList(imageButton, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ax2c_size_adjustable_text_view_text_color)));
                    imageButton.setLayoutParams(imageButtonLayoutParams);
                    frameLayout2.addView(imageButton);

                    PagerSlidingTabStrip pagerSlidingTabStrip = new PagerSlidingTabStrip(frameLayout2.getContext());
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. For example, at density 2.75, 50dp
                    // becomes 137.5, which the int cast truncates to 137px. The dp values below
                    // are converted the same way.
                    FrameLayout.LayoutParams pagerSlidingTabStripLayoutParams = new FrameLayout.LayoutParams(-2, (int) TypedValue.applyDimension(1, 50.0f, DisplayMetricsUtil.getDisplayMetrics(resources)));
                    pagerSlidingTabStrip.setId(R.id.tabs);
                    pagerSlidingTabStripLayoutParams.gravity = 1;
                    pagerSlidingTabStrip.setBackgroundColor(resources.getColor(R.color.ax2c_pager_sliding_tab_strip_background));
                    pagerSlidingTabStrip.setTextColor(R.color.ax2c_pager_sliding_tab_strip_text_color);
                    pagerSlidingTabStrip.setTabPadding((int) TypedValue.applyDimension(1, 12.0f, DisplayMetricsUtil.getDisplayMetrics(resources)));
                    // An underline height of 0dp and a divider padding of 0dp both convert to 0px.
                    // The divider and underline colours are also set to transparent below.
                    pagerSlidingTabStrip.setUnderlineHeight((int) TypedValue.applyDimension(1, 0.0f, DisplayMetricsUtil.getDisplayMetrics(resources)));
                    pagerSlidingTabStrip.setIndicatorCornerRadius((int) TypedValue.applyDimension(1, 5.0f, DisplayMetricsUtil.getDisplayMetrics(resources)));
                    pagerSlidingTabStrip.setIndicatorWidth((int) TypedValue.applyDimension(1, 20.0f, DisplayMetricsUtil.getDisplayMetrics(resources)));
                    pagerSlidingTabStrip.setIndicatorHeight((int) TypedValue.applyDimension(1, 2.0f, DisplayMetricsUtil.getDisplayMetrics(resources)));
                    pagerSlidingTabStrip.setIndicatorPadding((int) TypedValue.applyDimension(1, 8.0f, DisplayMetricsUtil.getDisplayMetrics(resources)));
                    pagerSlidingTabStrip.setDividerPadding((int) TypedValue.applyDimension(1, 0.0f, DisplayMetricsUtil.getDisplayMetrics(resources)));
                    pagerSlidingTabStrip.setDividerColorInt(resources.getColor(android.R.color.transparent));
                    pagerSlidingTabStrip.setUnderlineColorInt(resources.getColor(android.R.color.transparent));
                    pagerSlidingTabStrip.setTabTextSize(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_size_adjustable_text_view_text_size));
                    pagerSlidingTabStrip.setAverageWidth(false);
                    pagerSlidingTabStrip.setIndicatorColorInt(resources.getColor(R.color.ax2c_pager_sliding_tab_strip_indicator_color_int));
                    pagerSlidingTabStrip.setShouldExpand(true);
                    pagerSlidingTabStrip.setLayoutParams(pagerSlidingTabStripLayoutParams);
                    frameLayout2.addView(pagerSlidingTabStrip);

                    ImageView imageView = new ImageView(frameLayout2.getContext());
                    FrameLayout.LayoutParams imageViewLayoutParams = new FrameLayout.LayoutParams(-2, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_linear_layout_size));
                    imageView.setId(R.id.album_indicator);
                    imageViewLayoutParams.leftMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_image_view_left_margin);
                    imageView.setClickable(false);
                    imageView.setImageResource(R.drawable.ax2c_image_view_image_0915);
                    // 8 is GONE. No gravity is set, so once shown the image sits at the top-start
                    // corner of the title bar, offset by its left margin.
                    imageView.setVisibility(8);
                    imageView.setLayoutParams(imageViewLayoutParams);
                    frameLayout2.addView(imageView);

                // The pager fills the frame but starts below a top margin equal to the title bar
                // height, so it begins just under the bar.
                ViewGroup viewPager = new ViewPager(frameLayout.getContext());
                FrameLayout.LayoutParams viewPagerLayoutParams = new FrameLayout.LayoutParams(-1, -1);
                viewPager.setId(R.id.view_pager);
                viewPagerLayoutParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_linear_layout_size);
                viewPager.setLayoutParams(viewPagerLayoutParams);
                frameLayout.addView(viewPager);

                View view2 = new View(frameLayout.getContext());
                // The divider is 1dp tall. For example, at density 1.5 this gives 1.5, which the
                // int cast truncates to 1px.
                FrameLayout.LayoutParams view2LayoutParams = new FrameLayout.LayoutParams(-1, (int) TypedValue.applyDimension(1, 1.0f, DisplayMetricsUtil.getDisplayMetrics(resources)));
                view2.setId(R.id.album_list_divider);
                view2LayoutParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_linear_layout_size);
                view2.setBackgroundColor(resources.getColor(R.color.ax2c_view2_background_094c));
                // 4 is View.INVISIBLE. The divider is not drawn, but it keeps its bounds.
                view2.setVisibility(4);
                view2.setLayoutParams(view2LayoutParams);
                frameLayout.addView(view2);

                // The preview frame has no top margin and is added after the pager, so it covers
                // both the pager and the title bar area.
                FrameLayout frameLayout3 = new FrameLayout(frameLayout.getContext());
                FrameLayout.LayoutParams frameLayout3LayoutParams = new FrameLayout.LayoutParams(-1, -1);
                frameLayout3.setId(R.id.preview);
                frameLayout3.setLayoutParams(frameLayout3LayoutParams);
                frameLayout.addView(frameLayout3);

                    // The cover frame is added before preview_frame, so preview_frame is drawn
                    // above it.
                    FrameLayout frameLayout4 = new FrameLayout(frameLayout3.getContext());
                    FrameLayout.LayoutParams frameLayout4LayoutParams = new FrameLayout.LayoutParams(-1, -1);
                    frameLayout4.setId(R.id.preview_frame_cover);
                    frameLayout4.setLayoutParams(frameLayout4LayoutParams);
                    frameLayout3.addView(frameLayout4);

                    FrameLayout frameLayout5 = new FrameLayout(frameLayout3.getContext());
                    FrameLayout.LayoutParams frameLayout5LayoutParams = new FrameLayout.LayoutParams(-1, -1);
                    frameLayout5.setId(R.id.preview_frame);
                    frameLayout5.setLayoutParams(frameLayout5LayoutParams);
                    frameLayout3.addView(frameLayout5);

                View view3 = new X2C_Ksa_Album_Select_Container().createView(frameLayout.getContext());
                // The nested creator's own layout params are reused, so its width, height and
                // margins are kept and only the gravity is changed. The cast expects the nested
                // root to carry FrameLayout.LayoutParams.
                FrameLayout.LayoutParams view3LayoutParams = (FrameLayout.LayoutParams) view3.getLayoutParams();
                // 80 is Gravity.BOTTOM, which pins the nested view to the bottom edge of the
                // content frame.
                view3LayoutParams.gravity = 80;
                view3.setLayoutParams(view3LayoutParams);
                frameLayout.addView(view3);

                FrameLayout frameLayout6 = new FrameLayout(frameLayout.getContext());
                FrameLayout.LayoutParams frameLayout6LayoutParams = new FrameLayout.LayoutParams(-1, -1);
                frameLayout6.setId(R.id.album_list_container);
                // This top margin is a fixed 51dp rather than the title bar dimension used by the
                // pager and the divider. At density 3.0 it is 153px.
                frameLayout6LayoutParams.topMargin = (int) TypedValue.applyDimension(1, 51.0f, DisplayMetricsUtil.getDisplayMetrics(resources));
                frameLayout6.setVisibility(8);
                frameLayout6.setLayoutParams(frameLayout6LayoutParams);
                frameLayout.addView(frameLayout6);

            // Both overlays are children of the root added after the content frame. They draw over
            // it, and while visible they receive touches first wherever they overlap it.
            FrameLayout frameLayout7 = new FrameLayout(rootView.getContext());
            FrameLayout.LayoutParams frameLayout7LayoutParams = new FrameLayout.LayoutParams(-1, -1);
            frameLayout7.setId(R.id.preview_click_container);
            frameLayout7.setVisibility(8);
            frameLayout7.setLayoutParams(frameLayout7LayoutParams);
            rootView.addView(frameLayout7);

            FrameLayout frameLayout8 = new FrameLayout(rootView.getContext());
            FrameLayout.LayoutParams frameLayout8LayoutParams = new FrameLayout.LayoutParams(-1, -2);
            frameLayout8.setId(R.id.bottom_container);
            // The bottom container wraps its content height and is pinned to the root's bottom
            // edge by gravity 80 (BOTTOM).
            frameLayout8LayoutParams.gravity = 80;
            frameLayout8.setVisibility(8);
            frameLayout8.setLayoutParams(frameLayout8LayoutParams);
            rootView.addView(frameLayout8);

        return rootView;
        }
    }
