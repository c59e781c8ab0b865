/*
 * Builds the floating button used in the album panel's bottom-left corner: a fixed-size
 * RelativeLayout with a full-size drawable background, a 30dp icon and a bold one-line label. The
 * root is returned with RelativeLayout.LayoutParams already set. X2C_Ksa_Album_Select_Container
 * casts those params and adds rules and margins, so they must stay that type.
 */
package com.kuaishou.ax2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kuaishou.ax2c.IViewCreator;
import com.kuaishou.llcrm.R;

import uk2.DisplayMetricsUtil;

public class X2C_Ksa_Album_Selected_Container_Item_Button implements IViewCreator {
  @Override
  public View createView(Context context) {
    Resources res = context.getResources();
    RelativeLayout buttonLayout = new RelativeLayout(context);
    // The height dimension here is the same one the container uses for button_click_view, which
    // keeps the two the same height.
    RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_button_size), DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_button_click_view_size_032f));
    // With clipping turned off for both padding and children, child views placed by margins can
    // draw past the button's bounds instead of being cut off at its edges.
    buttonLayout.setClipToPadding(false);
    buttonLayout.setClipChildren(false);
    buttonLayout.setLayoutParams(buttonLayoutParams);
    RelativeLayout buttonBackgroundLayout = new RelativeLayout(buttonLayout.getContext());
    RelativeLayout.LayoutParams buttonBackgroundLayoutParams = new RelativeLayout.LayoutParams(-1, -1);
    buttonBackgroundLayout.setId(R.id.button_background_layout);
    buttonBackgroundLayout.setBackgroundResource(R.drawable.ax2c_button_background_layout_background);
    buttonBackgroundLayout.setLayoutParams(buttonBackgroundLayoutParams);
    buttonLayout.addView(buttonBackgroundLayout);
    ImageView buttonIcon = new ImageView(buttonLayout.getContext());
    // Neither the icon nor the label has alignment rules, so both sit from the top-left and are
    // placed only by margins. Both use an 82dp left margin, so their left edges line up. The icon
    // spans from 14dp down to 44dp, and the label starts 43dp down.
    RelativeLayout.LayoutParams buttonIconParams = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(1, 30.0f, DisplayMetricsUtil.getDisplayMetrics(res)), (int) TypedValue.applyDimension(1, 30.0f, DisplayMetricsUtil.getDisplayMetrics(res)));
    buttonIcon.setId(R.id.im_button);
    buttonIconParams.leftMargin = (int) TypedValue.applyDimension(1, 82.0f, DisplayMetricsUtil.getDisplayMetrics(res));
    buttonIconParams.topMargin = (int) TypedValue.applyDimension(1, 14.0f, DisplayMetricsUtil.getDisplayMetrics(res));
    buttonIcon.setImageResource(R.drawable.ax2c_button_icon_image);
    buttonIcon.setLayoutParams(buttonIconParams);
    buttonLayout.addView(buttonIcon);
    TextView buttonText = new TextView(buttonLayout.getContext());
    RelativeLayout.LayoutParams buttonTextParams = new RelativeLayout.LayoutParams(-2, -2);
    buttonText.setId(R.id.tv_button);
    buttonTextParams.leftMargin = (int) TypedValue.applyDimension(1, 82.0f, DisplayMetricsUtil.getDisplayMetrics(res));
    buttonTextParams.topMargin = (int) TypedValue.applyDimension(1, 43.0f, DisplayMetricsUtil.getDisplayMetrics(res));
    buttonText.setGravity(17);
    buttonText.setIncludeFontPadding(false);
    buttonText.setTypeface(null, Typeface.BOLD);
    buttonText.setMaxLines(1);
    buttonText.setText(R.string.ax2c_button_text_text);
    buttonText.setTextColor(res.getColor(R.color.ax2c_button_text_text_color));
    buttonText.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_button_text_text_size));
    buttonText.setLayoutParams(buttonTextParams);
    buttonLayout.addView(buttonText);
    return buttonLayout;
  }
}
