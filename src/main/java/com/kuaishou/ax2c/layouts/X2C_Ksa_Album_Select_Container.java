/*
 * Builds the album picker's fixed-height bottom panel in code and returns its root. The panel
 * holds a background, a top divider line, a bar with a description, a duration and a next-step
 * button, two selection-mode rows that start hidden, a list of picked items at the bottom and a
 * floating item button. createView builds the tree in one pass: each child is made from its
 * parent's context, given its params and rules, and attached with addView. Sibling placement
 * depends on ids set here, such as line_divide, right_container, selected_duration, clock_icon and
 * choice_circle. Renaming one means updating every rule that names it. Nothing here makes the
 * hidden parts visible, so callers find them by id and switch their visibility.
 */
package com.kuaishou.ax2c.layouts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kuaishou.ax2c.IViewCreator;
import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.album.widget.AlbumSelectRecyclerView;
import com.velbeno.gifshow.album.widget.ScaleSizeAdjustableTextView;

import uk2.DisplayMetricsUtil;

/**
 * Holds no state, so each createView call returns a new, independent view tree.
 */
public class X2C_Ksa_Album_Select_Container implements IViewCreator {
  @Override
  public View createView(Context context) {
    // Each size below is either a resource dimension read as whole pixels through
    // DisplayMetricsUtil, or a dp value converted with applyDimension against the same display
    // metrics.
    Resources res = context.getResources();
    RelativeLayout pickedLayout = new RelativeLayout(context);
    // The root gets FrameLayout params, MATCH_PARENT (-1) wide and picked_size tall, so it is
    // meant to sit inside a FrameLayout parent.
    FrameLayout.LayoutParams pickedLayoutParams = new FrameLayout.LayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_picked_size));
    pickedLayout.setId(R.id.picked_layout);
    // A clickable root consumes the touches that reach it, so taps on empty parts of the panel do
    // not pass through to views behind it.
    pickedLayout.setClickable(true);
    pickedLayout.setLayoutParams(pickedLayoutParams);
    RelativeLayout backgroundLayout = new RelativeLayout(pickedLayout.getContext());
    // The background matches the root's full width and picked_size height, so it fills the whole
    // panel behind every later child.
    RelativeLayout.LayoutParams backgroundLayoutParams = new RelativeLayout.LayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_picked_size));
    backgroundLayout.setId(R.id.picked_background_layout);
    backgroundLayout.setBackgroundColor(res.getColor(R.color.ax2c_background_layout_background));
    backgroundLayout.setLayoutParams(backgroundLayoutParams);
    pickedLayout.addView(backgroundLayout);
    // The floating button comes from the companion creator and is built with the root's context.
    View itemButton = new X2C_Ksa_Album_Selected_Container_Item_Button().createView(pickedLayout.getContext());
    // This cast works only because the companion creator gives its root
    // RelativeLayout.LayoutParams. If it used another params type, this line would throw
    // ClassCastException.
    RelativeLayout.LayoutParams itemButtonParams = (RelativeLayout.LayoutParams) itemButton.getLayoutParams();
    itemButton.setId(R.id.selected_container_item_button);
    // Rules 9 and 12 are ALIGN_PARENT_LEFT and ALIGN_PARENT_BOTTOM, with -1 meaning true. They pin
    // the button to the bottom-left corner, inset by the two margins.
    itemButtonParams.addRule(9, -1);
    itemButtonParams.addRule(12, -1);
    itemButtonParams.leftMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_item_button_left_margin);
    itemButtonParams.bottomMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_item_button_bottom_margin);
    // 8 is View.GONE, so the button takes no space until a caller shows it.
    itemButton.setVisibility(8);
    itemButton.setLayoutParams(itemButtonParams);
    pickedLayout.addView(itemButton);
    RelativeLayout bottomBar = new RelativeLayout(pickedLayout.getContext());
    RelativeLayout.LayoutParams bottomBarParams = new RelativeLayout.LayoutParams(-1, -2);
    // Rule 3 is BELOW, anchored on the divider's id even though the divider is added later.
    // RelativeLayout resolves ids when it measures, so add order does not matter for this rule. If
    // no sibling carried that id, the bar would drop to the top edge.
    bottomBarParams.addRule(3, R.id.line_divide);
    bottomBarParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_bottom_bar_top_margin);
    bottomBar.setBackgroundColor(res.getColor(R.color.ax2c_bottom_bar_background));
    // Only left padding is set, so the bar's first child starts inset from the left while the
    // right side is handled by right_container's own margins.
    bottomBar.setPadding(DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.location_label_text_start), 0, 0, 0);
    bottomBar.setLayoutParams(bottomBarParams);
    pickedLayout.addView(bottomBar);
    LinearLayout rightContainer = new LinearLayout(bottomBar.getContext());
    RelativeLayout.LayoutParams rightContainerParams = new RelativeLayout.LayoutParams(-2, -2);
    rightContainer.setId(R.id.right_container);
    // 0 is HORIZONTAL, so the custom title area and the next-step button sit side by side in the
    // order they are added.
    rightContainer.setOrientation(0);
    // 15 is CENTER_VERTICAL. 11 and 21 are ALIGN_PARENT_RIGHT and ALIGN_PARENT_END. Paired with
    // the right and end margins below, they keep the container against the trailing edge in both
    // left-to-right and right-to-left layouts.
    rightContainerParams.addRule(15, -1);
    rightContainerParams.addRule(11, -1);
    rightContainerParams.addRule(21, -1);
    rightContainerParams.rightMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.location_label_text_start);
    rightContainerParams.setMarginEnd(DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.location_label_text_start));
    rightContainer.setLayoutParams(rightContainerParams);
    bottomBar.addView(rightContainer);
    FrameLayout customTitleArea = new FrameLayout(rightContainer.getContext());
    LinearLayout.LayoutParams customTitleAreaParams = new LinearLayout.LayoutParams(-2, -2);
    customTitleArea.setId(R.id.custom_title_area);
    // Gravity 16 is CENTER_VERTICAL, which centres the title area vertically within the horizontal
    // row.
    customTitleAreaParams.gravity = 16;
    customTitleArea.setLayoutParams(customTitleAreaParams);
    rightContainer.addView(customTitleArea);
    // Passing 0 as defStyleAttr skips the theme's default button style, so the background, padding
    // and text look come only from the calls below.
    Button nextStepButton = new Button(rightContainer.getContext(), null, 0);
    LinearLayout.LayoutParams nextStepButtonParams = new LinearLayout.LayoutParams(-2, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_next_step_button_size));
    nextStepButton.setId(R.id.next_step);
    nextStepButtonParams.gravity = 16;
    nextStepButton.setBackgroundResource(R.drawable.ax2c_next_step_button_background);
    // 17 is Gravity.CENTER for the label inside the button.
    nextStepButton.setGravity(17);
    nextStepButton.setMaxLines(1);
    nextStepButton.setText(R.string.ax2c_next_step_button_text);
    nextStepButton.setTextColor(res.getColor(R.color.ax2c_next_step_button_text_color));
    // Unit 0 is COMPLEX_UNIT_PX, so the dimension's pixel value is used as is and not scaled again
    // as sp.
    nextStepButton.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_next_step_button_text_size));
    nextStepButton.setPadding(DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_next_step_button_padding), 0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_next_step_button_padding_02f8), 0);
    nextStepButton.setLayoutParams(nextStepButtonParams);
    rightContainer.addView(nextStepButton);
    ImageView clockIcon = new ImageView(bottomBar.getContext());
    RelativeLayout.LayoutParams clockIconParams = new RelativeLayout.LayoutParams(-2, -2);
    clockIcon.setId(R.id.clock_icon);
    // The clock icon sits at the bar's left edge, centred vertically, and starts GONE.
    clockIconParams.addRule(9, -1);
    clockIconParams.addRule(15, -1);
    clockIconParams.rightMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.up);
    clockIcon.setImageResource(R.drawable.ax2c_clock_icon_image);
    clockIcon.setVisibility(8);
    clockIcon.setLayoutParams(clockIconParams);
    bottomBar.addView(clockIcon);
    // The description text that fills the middle of the bar.
    ScaleSizeAdjustableTextView selectedDesView = new ScaleSizeAdjustableTextView(bottomBar.getContext());
    RelativeLayout.LayoutParams selectedDesParams = new RelativeLayout.LayoutParams(-1, -2);
    selectedDesView.setId(R.id.selected_des);
    selectedDesParams.addRule(15, -1);
    selectedDesParams.setMarginEnd(DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_selected_des_margin_end));
    // 8dp converts to pixels by density: at 2.0 that is 16 px, and the int cast truncates any
    // fraction.
    selectedDesParams.rightMargin = (int) TypedValue.applyDimension(1, 8.0f, DisplayMetricsUtil.getDisplayMetrics(res));
    // The description is stretched (MATCH_PARENT) between two anchors: after selected_duration and
    // before right_container, using both the start/end and left/right forms of each rule. While
    // selected_duration and clock_icon are GONE, RelativeLayout follows their own right-of anchors
    // past them to the parent's left edge, so the text then starts at the bar's padding.
    selectedDesParams.addRule(17, R.id.selected_duration);
    selectedDesParams.addRule(0, R.id.right_container);
    selectedDesParams.addRule(1, R.id.selected_duration);
    selectedDesParams.addRule(16, R.id.right_container);
    // Together with a one-line maximum, long text ends in an ellipsis instead of wrapping into the
    // fixed-height bar.
    selectedDesView.setEllipsize(TextUtils.TruncateAt.END);
    selectedDesView.setIncludeFontPadding(false);
    selectedDesView.setMaxLines(1);
    selectedDesView.setText(R.string.ax2c_selected_des_view_text);
    selectedDesView.setTextColor(res.getColor(R.color.ax2c_selected_des_view_text_color));
    selectedDesView.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_selected_des_view_text_size));
    // applyDimension with unit 0 (COMPLEX_UNIT_PX) returns its value unchanged. The starting size
    // passed to the adjustable view therefore equals the pixel size just set: a 36 px dimension
    // gives 36.0f. The same holds for the two views below.
    selectedDesView.setInitTextSize(TypedValue.applyDimension(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_selected_des_view_text_size), DisplayMetricsUtil.getDisplayMetrics(res)));
    selectedDesView.setLayoutParams(selectedDesParams);
    bottomBar.addView(selectedDesView);
    ScaleSizeAdjustableTextView selectedDurationView = new ScaleSizeAdjustableTextView(bottomBar.getContext());
    RelativeLayout.LayoutParams selectedDurationParams = new RelativeLayout.LayoutParams(-2, -2);
    selectedDurationView.setId(R.id.selected_duration);
    selectedDurationParams.addRule(15, -1);
    selectedDurationParams.rightMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_selected_des_margin_end);
    // The duration follows the clock icon to its right, and the description in turn anchors after
    // the duration.
    selectedDurationParams.addRule(1, R.id.clock_icon);
    selectedDurationView.setIncludeFontPadding(false);
    // "00:00" is only starting text; the view stays GONE until a caller shows it.
    selectedDurationView.setText("00:00");
    selectedDurationView.setTextColor(res.getColor(R.color.ax2c_selected_duration_view_text_color));
    selectedDurationView.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_selected_des_view_text_size));
    selectedDurationView.setInitTextSize(TypedValue.applyDimension(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_selected_des_view_text_size), DisplayMetricsUtil.getDisplayMetrics(res)));
    selectedDurationView.setVisibility(8);
    // The 0.1dp top padding is cast to int, which truncates it. At density 3.0 it is 0.3, which
    // becomes 0 px; only a density of 10 or more yields 1 px.
    selectedDurationView.setPadding(0, (int) TypedValue.applyDimension(1, 0.1f, DisplayMetricsUtil.getDisplayMetrics(res)), 0, 0);
    selectedDurationView.setLayoutParams(selectedDurationParams);
    bottomBar.addView(selectedDurationView);
    // This label has no id, so it cannot be found with findViewById and no sibling rule can anchor
    // to it. It sits at the bar's left edge and starts GONE.
    ScaleSizeAdjustableTextView durationLabel = new ScaleSizeAdjustableTextView(bottomBar.getContext());
    RelativeLayout.LayoutParams durationLabelParams = new RelativeLayout.LayoutParams(-2, -2);
    durationLabelParams.addRule(9, -1);
    durationLabelParams.addRule(15, -1);
    durationLabelParams.leftMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_bottom_bar_top_margin);
    durationLabel.setText("00:00");
    durationLabel.setTextColor(res.getColor(R.color.ax2c_selected_des_view_text_color));
    durationLabel.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_selected_des_view_text_size));
    durationLabel.setInitTextSize(TypedValue.applyDimension(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_selected_des_view_text_size), DisplayMetricsUtil.getDisplayMetrics(res)));
    durationLabel.setVisibility(8);
    durationLabel.setLayoutParams(durationLabelParams);
    bottomBar.addView(durationLabel);
    RelativeLayout choiceCircleLayout = new RelativeLayout(pickedLayout.getContext());
    // This row is added to the root, not to the bar. It uses the bar's BELOW rule and top margin,
    // so when shown it covers the same strip, drawn above the bar because it is added later. It is
    // as tall as the next-step button.
    RelativeLayout.LayoutParams choiceCircleLayoutParams = new RelativeLayout.LayoutParams(-2, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_next_step_button_size));
    choiceCircleLayout.setId(R.id.choice_circle_layout);
    choiceCircleLayoutParams.addRule(3, R.id.line_divide);
    choiceCircleLayoutParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_bottom_bar_top_margin);
    choiceCircleLayout.setVisibility(8);
    choiceCircleLayout.setPadding(DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.location_label_text_start), 0, 0, 0);
    choiceCircleLayout.setLayoutParams(choiceCircleLayoutParams);
    pickedLayout.addView(choiceCircleLayout);
    View choiceCircleBackground = new View(choiceCircleLayout.getContext());
    // 21dp square: at density 2.0 that is 42 px. This background circle and the circle text view
    // below share size and left/centre rules, so they stack exactly, with the text view drawn on
    // top because it is added second.
    RelativeLayout.LayoutParams choiceCircleBackgroundParams = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(1, 21.0f, DisplayMetricsUtil.getDisplayMetrics(res)), (int) TypedValue.applyDimension(1, 21.0f, DisplayMetricsUtil.getDisplayMetrics(res)));
    choiceCircleBackground.setBackgroundResource(R.drawable.ax2c_choice_circle_background_background);
    choiceCircleBackgroundParams.addRule(9, -1);
    choiceCircleBackgroundParams.addRule(15, -1);
    choiceCircleBackground.setLayoutParams(choiceCircleBackgroundParams);
    choiceCircleLayout.addView(choiceCircleBackground);
    TextView choiceCircle = new TextView(choiceCircleLayout.getContext());
    RelativeLayout.LayoutParams choiceCircleParams = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(1, 21.0f, DisplayMetricsUtil.getDisplayMetrics(res)), (int) TypedValue.applyDimension(1, 21.0f, DisplayMetricsUtil.getDisplayMetrics(res)));
    choiceCircle.setId(R.id.choice_circle);
    choiceCircle.setBackgroundResource(R.drawable.ax2c_choice_circle_background);
    choiceCircleParams.addRule(9, -1);
    choiceCircleParams.addRule(15, -1);
    choiceCircle.setGravity(17);
    choiceCircle.setIncludeFontPadding(false);
    choiceCircle.setTextColor(res.getColor(R.color.ax2c_choice_circle_text_color));
    choiceCircle.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_choice_circle_text_size));
    // 4 is INVISIBLE, not GONE. The circle keeps its measured place, so choice_text, anchored to
    // its right, stays beside the background circle even while the number is hidden.
    choiceCircle.setVisibility(4);
    choiceCircle.setLayoutParams(choiceCircleParams);
    choiceCircleLayout.addView(choiceCircle);
    TextView choiceText = new TextView(choiceCircleLayout.getContext());
    RelativeLayout.LayoutParams choiceTextParams = new RelativeLayout.LayoutParams(-2, -2);
    choiceText.setId(R.id.choice_text);
    // Gravity 16 centres the text vertically in its own box, and rule 15 centres the box in the
    // row.
    choiceText.setGravity(16);
    choiceTextParams.addRule(15, -1);
    choiceTextParams.addRule(1, R.id.choice_circle);
    choiceTextParams.leftMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_selected_des_margin_end);
    choiceText.setText(R.string.ax2c_choice_text_text);
    choiceText.setTextColor(res.getColor(R.color.ax2c_choice_text_text_color));
    choiceText.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_size_adjustable_text_view_text_size));
    choiceText.setLayoutParams(choiceTextParams);
    choiceCircleLayout.addView(choiceText);
    // A second selection-mode row, hung below the divider with its own top margin and left margin
    // rather than padding, and starting GONE.
    RelativeLayout singleMultiSelectLayout = new RelativeLayout(pickedLayout.getContext());
    RelativeLayout.LayoutParams singleMultiSelectLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
    singleMultiSelectLayout.setId(R.id.single_multi_select_layout);
    singleMultiSelectLayoutParams.addRule(3, R.id.line_divide);
    singleMultiSelectLayoutParams.leftMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.location_label_text_start);
    singleMultiSelectLayoutParams.topMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_single_multi_select_top_margin);
    singleMultiSelectLayout.setVisibility(8);
    singleMultiSelectLayout.setLayoutParams(singleMultiSelectLayoutParams);
    pickedLayout.addView(singleMultiSelectLayout);
    View singleMultiSelectIcon = new View(singleMultiSelectLayout.getContext());
    // A 24dp square icon at the row's left, vertically centred; the label below anchors to its
    // right through its id.
    RelativeLayout.LayoutParams singleMultiSelectIconParams = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(1, 24.0f, DisplayMetricsUtil.getDisplayMetrics(res)), (int) TypedValue.applyDimension(1, 24.0f, DisplayMetricsUtil.getDisplayMetrics(res)));
    singleMultiSelectIcon.setId(R.id.single_multi_select_icon);
    singleMultiSelectIconParams.addRule(9, -1);
    singleMultiSelectIconParams.addRule(15, -1);
    singleMultiSelectIcon.setBackgroundResource(R.drawable.ax2c_single_multi_select_icon_background);
    singleMultiSelectIcon.setLayoutParams(singleMultiSelectIconParams);
    singleMultiSelectLayout.addView(singleMultiSelectIcon);
    TextView singleMultiSelectText = new TextView(singleMultiSelectLayout.getContext());
    RelativeLayout.LayoutParams singleMultiSelectTextParams = new RelativeLayout.LayoutParams(-2, -2);
    singleMultiSelectText.setId(R.id.single_multi_select_text);
    singleMultiSelectTextParams.addRule(15, -1);
    singleMultiSelectTextParams.leftMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.location_label_text_spacing);
    singleMultiSelectTextParams.addRule(1, R.id.single_multi_select_icon);
    singleMultiSelectText.setGravity(16);
    singleMultiSelectText.setText(R.string.ax2c_single_multi_select_text_text);
    singleMultiSelectText.setTextColor(res.getColor(R.color.ax2c_single_multi_select_text_text_color));
    // A null family with BOLD gives the default typeface in bold.
    singleMultiSelectText.setTypeface(null, Typeface.BOLD);
    singleMultiSelectText.setTextSize(0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_size_adjustable_text_view_text_size));
    singleMultiSelectText.setLayoutParams(singleMultiSelectTextParams);
    singleMultiSelectLayout.addView(singleMultiSelectText);
    View lineDivide = new View(pickedLayout.getContext());
    // The divider is added after the bar and rows that anchor below it. Rule 10 is
    // ALIGN_PARENT_TOP, so it marks the top edge that they hang under.
    RelativeLayout.LayoutParams lineDivideParams = new RelativeLayout.LayoutParams(-1, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_line_divide_size));
    lineDivide.setId(R.id.line_divide);
    lineDivideParams.addRule(10, -1);
    lineDivide.setBackgroundColor(res.getColor(R.color.ax2c_line_divide_background));
    lineDivide.setLayoutParams(lineDivideParams);
    pickedLayout.addView(lineDivide);
    // Declared as ViewGroup, so only ViewGroup and View methods are called on it here.
    ViewGroup pickedRecyclerView = new AlbumSelectRecyclerView(pickedLayout.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height while aligned to the bottom, so it keeps clear of
    // the divider and bar above it.
    RelativeLayout.LayoutParams pickedRecyclerViewParams = new RelativeLayout.LayoutParams(-1, -2);
    pickedRecyclerView.setId(R.id.picked_recycler_view);
    // Rule 12 pins the list to the root's bottom edge.
    pickedRecyclerViewParams.addRule(12, -1);
    pickedRecyclerView.setBackgroundColor(res.getColor(R.color.ax2c_bottom_bar_background));
    // Not clickable, so the list itself does not claim taps as a click.
    pickedRecyclerView.setClickable(false);
    pickedRecyclerView.setVerticalScrollBarEnabled(false);
    pickedRecyclerView.setHorizontalScrollBarEnabled(false);
    // The same dimension pads both horizontal ends, insetting the first and last items equally.
    pickedRecyclerView.setPadding(DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_image_view_size), 0, DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_image_view_size), 0);
    pickedRecyclerView.setLayoutParams(pickedRecyclerViewParams);
    pickedLayout.addView(pickedRecyclerView);
    View buttonClickView = new View(pickedLayout.getContext());
    // This view reuses the item button's height dimension, its bottom-left rules and its bottom
    // margin, so it lines up vertically with that button. Its left margin is a fixed 80dp. Added
    // last, it is the topmost child and starts GONE.
    RelativeLayout.LayoutParams buttonClickViewParams = new RelativeLayout.LayoutParams(DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_button_click_view_size), DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_button_click_view_size_032f));
    buttonClickView.setId(R.id.button_click_view);
    buttonClickViewParams.addRule(9, -1);
    buttonClickViewParams.addRule(12, -1);
    buttonClickViewParams.leftMargin = (int) TypedValue.applyDimension(1, 80.0f, DisplayMetricsUtil.getDisplayMetrics(res));
    buttonClickViewParams.bottomMargin = DisplayMetricsUtil.getDimensionPixelSize(res, R.dimen.ax2c_item_button_bottom_margin);
    buttonClickView.setVisibility(8);
    buttonClickView.setLayoutParams(buttonClickViewParams);
    pickedLayout.addView(buttonClickView);
    // Returns the root without attaching it; the caller adds it to a parent, where the FrameLayout
    // params set above take effect.
    return pickedLayout;
  }
}
