/*
 * Builds a horizontal row 50dp tall holding a wrapper with a bold, single-line, centred label
 * whose text size can adjust, followed by a small image centred vertically with a left gap. The
 * tree is created fresh on each call and returned without a parent.
 */
package com.kuaishou.ax2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kuaishou.ax2c.IViewCreator;
import com.kuaishou.llcrm.R;
import com.kwai.library.widget.textview.SizeAdjustableTextView;

import uk2.DisplayMetricsUtil;

public class X2C_Ksa_Album_Main_Fragment_Tab implements IViewCreator {

    @Override
    public View createView(Context context) {

        Resources resources = context.getResources();

        LinearLayout rootView = new LinearLayout(context);
        // The width wraps the content and the height is 50dp converted to pixels through display
        // metrics; the int cast truncates any fraction.
        ViewGroup.MarginLayoutParams rootViewLayoutParams = new ViewGroup.MarginLayoutParams(-2, (int) TypedValue.applyDimension(1, 50.0f, DisplayMetricsUtil.getDisplayMetrics(resources)));
        // 0 is LinearLayout.HORIZONTAL, so the wrapper and the image sit side by side.
        rootView.setOrientation(0);
        rootView.setLayoutParams(rootViewLayoutParams);

            LinearLayout linearLayout = new LinearLayout(rootView.getContext());
            LinearLayout.LayoutParams linearLayoutLayoutParams = new LinearLayout.LayoutParams(-2, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_linear_layout_size));
            linearLayout.setId(R.id.title_tv_wrapper);
            linearLayout.setLayoutParams(linearLayoutLayoutParams);
            rootView.addView(linearLayout);

                SizeAdjustableTextView sizeAdjustableTextView = new SizeAdjustableTextView(linearLayout.getContext());
                LinearLayout.LayoutParams sizeAdjustableTextViewLayoutParams = new LinearLayout.LayoutParams(-2, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_linear_layout_size));
                sizeAdjustableTextView.setId(R.id.tab_text);
                // The label is capped at 180dp wide. Being single-line, it relies on size
                // adjustment when the text is longer than that.
                sizeAdjustableTextView.setMaxWidth((int) TypedValue.applyDimension(1, 180.0f, DisplayMetricsUtil.getDisplayMetrics(resources)));
                sizeAdjustableTextView.setTextColor(resources.getColor(R.color.ax2c_size_adjustable_text_view_text_color));
                sizeAdjustableTextView.setText(R.string.ax2c_size_adjustable_text_view_text);
                sizeAdjustableTextView.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_size_adjustable_text_view_text_size));
                // Unit 0 is pixels, so applyDimension returns the pixel size unchanged; for
                // example, 42px becomes 42.0f. The initial size therefore equals the text size set
                // just above.
                sizeAdjustableTextView.setInitTextSize(TypedValue.applyDimension(0, DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_size_adjustable_text_view_text_size), DisplayMetricsUtil.getDisplayMetrics(resources)));
                // Style 1 is Typeface.BOLD, and a null family keeps the default typeface.
                sizeAdjustableTextView.setTypeface(null, 1);
                sizeAdjustableTextView.setBackgroundDrawable(null);
                // 17 is Gravity.CENTER, which centres the text both ways inside the label's
                // bounds.
                sizeAdjustableTextView.setGravity(17);
                sizeAdjustableTextView.setSingleLine(true);
                sizeAdjustableTextView.setTextSizeAdjustable(true);
                sizeAdjustableTextView.setLayoutParams(sizeAdjustableTextViewLayoutParams);
                linearLayout.addView(sizeAdjustableTextView);

            ImageView imageView = new ImageView(rootView.getContext());
            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_image_view_size), DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.location_label_place_offset_y));
            // The album select layout uses the same id, album_indicator, for its title bar image.
            // findViewById searches only within one tree, so each lookup still reaches its own
            // view.
            imageView.setId(R.id.album_indicator);
            imageViewLayoutParams.leftMargin = DisplayMetricsUtil.getDimensionPixelSize(resources, R.dimen.ax2c_image_view_left_margin);
            imageView.setClickable(false);
            // 16 is CENTER_VERTICAL, which centres the image inside the 50dp row.
            imageViewLayoutParams.gravity = 16;
            imageView.setImageResource(R.drawable.ax2c_image_view_image);
            imageView.setLayoutParams(imageViewLayoutParams);
            rootView.addView(imageView);

        return rootView;
        }
    }
