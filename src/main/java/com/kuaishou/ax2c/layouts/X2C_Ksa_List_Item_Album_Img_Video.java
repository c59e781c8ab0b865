/*
 * Builds one media cell of the album grid as a FrameLayout whose children stack in the order they
 * are added. From bottom to top they are a full-size preview image, a duration label in the
 * bottom-right corner, a selected-state mask, a top-right pick-number badge and a mask for items
 * that cannot be picked. Both masks start GONE and the badge number starts INVISIBLE; callers find
 * them by id to show state. Because of the add order, the cannot-pick mask covers the badge, while
 * the selected mask stays beneath it.
 */
package com.kuaishou.ax2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kuaishou.ax2c.IViewCreator;
import com.kuaishou.llcrm.R;
import com.kwai.library.widget.compatimageview.CompatImageView;
import com.kwai.library.widget.textview.SizeAdjustableTextView;

import uk2.DisplayMetricsUtil;

public class X2C_Ksa_List_Item_Album_Img_Video implements IViewCreator {
  @Override
  public View createView(Context context) {
    Resources res = context.getResources();
    FrameLayout previewContainer = new FrameLayout(context);
    // Generic MarginLayoutParams, not tied to any particular parent layout type.
    ViewGroup.MarginLayoutParams previewContainerParams = new ViewGroup.MarginLayoutParams(-2, -2);
    previewContainer.setId(R.id.preview_container);
    // 393216 is FOCUS_BLOCK_DESCENDANTS (0x60000): the container may take focus, but none of its
    // children can.
    previewContainer.setDescendantFocusability(393216);
    previewContainer.setLayoutParams(previewContainerParams);
    // A CompatImageView is held as a plain ImageView, so only ImageView methods are used here.
    ImageView mediaPreview = new CompatImageView(previewContainer.getContext());
    FrameLayout.LayoutParams mediaPreviewParams = new FrameLayout.LayoutParams(-1, -1);
    mediaPreview.setId(R.id.media_preview);
    mediaPreview.setContentDescription(res.getString(R.string.ax2c_media_preview_description));
    mediaPreview.setLayoutParams(mediaPreviewParams);
    previewContainer.addView(mediaPreview);
    TextView mediaDuration = new TextView(previewContainer.getContext());
    FrameLayout.LayoutParams mediaDurationParams = new FrameLayout.LayoutParams(-2, -2);
    mediaDuration.setId(R.id.media_duration);
    // Gravity 85 is BOTTOM (80) plus RIGHT (5), which places the label in the bottom-right corner,
    // inset 5dp up and 6dp in.
    mediaDurationParams.gravity = 85;
    mediaDurationParams.bottomMargin = (int) TypedValue.applyDimension(1, 5.0f, DisplayMetricsUtil.getDisplayMetrics(res));
    mediaDurationParams.rightMargin = (int) TypedValue.applyDimension(1, 6.0f, DisplayMetricsUtil.getDisplayMetrics(res));
    mediaDuration.setGravity(16);
    mediaDuration.setIncludeFontPadding(false);
    // Each of these three calls changes one shadow value and reads the others back through the
    // getters. The result is the resource colour, a dy of 1 and a radius of 3, with dx left as
    // read.
    mediaDuration.setShadowLayer(mediaDuration.getShadowRadius(), mediaDuration.getShadowDx(), mediaDuration.getShadowDy(), res.getColor(R.color.ax2c_media_duration_shadow));
    mediaDuration.setShadowLayer(mediaDuration.getShadowRadius(), mediaDuration.getShadowDx(), (float) 1.0d, mediaDuration.getShadowColor());
    mediaDuration.setShadowLayer(3, mediaDuration.getShadowDx(), mediaDuration.getShadowDy(), mediaDuration.getShadowColor());
    // White text, parsed from a literal rather than read from a resource.
    mediaDuration.setTextColor(Color.parseColor("#ffffff"));
    mediaDuration.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_selected_des_view_text_size));
    mediaDuration.setLayoutParams(mediaDurationParams);
    previewContainer.addView(mediaDuration);
    View selectedMask = new View(previewContainer.getContext());
    FrameLayout.LayoutParams selectedMaskParams = new FrameLayout.LayoutParams(-1, -1);
    selectedMask.setId(R.id.selected_mask);
    selectedMask.setBackgroundColor(res.getColor(R.color.ax2c_selected_mask_background));
    selectedMask.setVisibility(8);
    selectedMask.setLayoutParams(selectedMaskParams);
    previewContainer.addView(selectedMask);
    FrameLayout pickNumArea = new FrameLayout(previewContainer.getContext());
    // A 45dp touch area at gravity 53, which is TOP (48) plus RIGHT (5). Its 5dp top and right
    // padding pull the 21dp frame in from the cell's corner.
    FrameLayout.LayoutParams pickNumAreaParams = new FrameLayout.LayoutParams((int) TypedValue.applyDimension(1, 45.0f, DisplayMetricsUtil.getDisplayMetrics(res)), (int) TypedValue.applyDimension(1, 45.0f, DisplayMetricsUtil.getDisplayMetrics(res)));
    pickNumArea.setId(R.id.media_pick_num_area);
    pickNumAreaParams.gravity = 53;
    pickNumArea.setPadding(0, (int) TypedValue.applyDimension(1, 5.0f, DisplayMetricsUtil.getDisplayMetrics(res)), (int) TypedValue.applyDimension(1, 5.0f, DisplayMetricsUtil.getDisplayMetrics(res)), 0);
    pickNumArea.setLayoutParams(pickNumAreaParams);
    previewContainer.addView(pickNumArea);
    FrameLayout pickNumFrame = new FrameLayout(pickNumArea.getContext());
    FrameLayout.LayoutParams pickNumFrameParams = new FrameLayout.LayoutParams((int) TypedValue.applyDimension(1, 21.0f, DisplayMetricsUtil.getDisplayMetrics(res)), (int) TypedValue.applyDimension(1, 21.0f, DisplayMetricsUtil.getDisplayMetrics(res)));
    // Gravity 5 is RIGHT, so the frame sits against the area's right padding and top.
    pickNumFrameParams.gravity = 5;
    pickNumFrame.setLayoutParams(pickNumFrameParams);
    pickNumArea.addView(pickNumFrame);
    View selectCircle = new View(pickNumFrame.getContext());
    FrameLayout.LayoutParams selectCircleParams = new FrameLayout.LayoutParams((int) TypedValue.applyDimension(1, 21.0f, DisplayMetricsUtil.getDisplayMetrics(res)), (int) TypedValue.applyDimension(1, 21.0f, DisplayMetricsUtil.getDisplayMetrics(res)));
    selectCircle.setId(R.id.item_select_circle);
    selectCircleParams.gravity = 17;
    selectCircle.setBackgroundResource(R.drawable.ax2c_choice_circle_background_background);
    selectCircle.setLayoutParams(selectCircleParams);
    pickNumFrame.addView(selectCircle);
    SizeAdjustableTextView pickNum = new SizeAdjustableTextView(pickNumFrame.getContext());
    // A 19dp badge centred on the 21dp circle. At density 2.0 that is 38 px inside 42 px, leaving
    // a 2 px ring of the circle drawable visible on each side.
    FrameLayout.LayoutParams pickNumParams = new FrameLayout.LayoutParams((int) TypedValue.applyDimension(1, 19.0f, DisplayMetricsUtil.getDisplayMetrics(res)), (int) TypedValue.applyDimension(1, 19.0f, DisplayMetricsUtil.getDisplayMetrics(res)));
    pickNum.setId(R.id.media_pick_num);
    pickNumParams.gravity = 17;
    pickNum.setBackgroundResource(R.drawable.ax2c_choice_circle_background);
    pickNum.setGravity(17);
    pickNum.setIncludeFontPadding(false);
    pickNum.setTextColor(res.getColor(R.color.ax2c_choice_circle_text_color));
    pickNum.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_choice_circle_text_size));
    // Unit 0 returns the pixel size unchanged, so the starting size equals the size just set.
    pickNum.setInitTextSize(TypedValue.applyDimension(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_choice_circle_text_size), DisplayMetricsUtil.getDisplayMetrics(res)));
    // INVISIBLE keeps the badge's measured size, so showing a number does not re-lay out the
    // frame.
    pickNum.setVisibility(4);
    pickNum.setLayoutParams(pickNumParams);
    pickNumFrame.addView(pickNum);
    // Added last, this mask draws over everything in the cell, including the pick badge.
    View unableSelectMask = new View(previewContainer.getContext());
    FrameLayout.LayoutParams unableSelectMaskParams = new FrameLayout.LayoutParams(-1, -1);
    unableSelectMask.setId(R.id.unable_select_mask);
    unableSelectMask.setBackgroundColor(res.getColor(R.color.ax2c_unable_select_mask_background));
    unableSelectMask.setVisibility(8);
    unableSelectMask.setLayoutParams(unableSelectMaskParams);
    previewContainer.addView(unableSelectMask);
    return previewContainer;
  }
}
