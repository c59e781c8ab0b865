/*
 * Adapts the builder's ItemParams list to ListView rows. getView inflates one of two row layouts
 * according to itemType, and bindItem fills the parts both layouts share (text, color, button, red
 * dot and background) before handing the row to the builder's ItemListener. The background depends
 * on the row position, the row count and whether the dialog's title view is visible, so that
 * visibility must be settled before rows are bound. Rows of type 1 also get sub text, an icon, a
 * height and a margin in getView.
 */
package app.alert;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ah1.BaseListAdapter;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.textview.SizeAdjustableTextView;

import java.util.List;

import uk2.DisplayMetricsUtil;

public class AlertItemAdapter extends BaseListAdapter<AlertDialogBuilder.ItemParams> {

    public final AlertDialogBuilder builder;
    /**
     * The dialog's title view, read only for its visibility when choosing the first row's
     * background.
     */
    public final TextView titleView;

    public AlertItemAdapter(AlertDialogBuilder builder, List<AlertDialogBuilder.ItemParams> items, TextView titleView) {
        super(items);
        this.builder = builder;
        this.titleView = titleView;

    }

    @Override
    public int getViewTypeCount() {
        // Two view types, matching itemType 0 and 1; every item's itemType must be one of these.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads builder.items rather than the adapter's own list; the builder passes this same
        // list to the constructor, so the positions line up.
        AlertDialogBuilder.ItemParams item = builder.items.get(position);
        return item.itemType;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlertDialogBuilder.ItemParams item = getItem(position);

        // Rows are inflated only when no convertView is given, and are bound every time, so data
        // changes reach recycled rows too.
        switch (getItemViewType(position)) {
                // ListView recycles views only within the same view type, so a non-null
                // convertView already has this layout.
                case 0:
                    if (convertView == null) {
                        convertView = LayoutInflater.from(builder.context).inflate(
                                R.layout.alert_dialog_item, parent, false);
                    }
                    bindItem(position, convertView, item);
                    break;
                case 1:
                    if (convertView == null) {
                        convertView = LayoutInflater.from(builder.context).inflate(
                                R.layout.alert_dialog_item_two_row, parent, false);
                    }
                    bindItem(position, convertView, item);
                    TextView subItemTextView = convertView.findViewById(R.id.qlist_alert_dialog_sub_item_text);
                    ImageView subItemIconView = convertView.findViewById(R.id.qlist_edit_imageview);
                    View contentLayout = convertView.findViewById(R.id.content_layout);
                    // Set even when null; two-row items made through AlertParams.build always
                    // carry a non-null subText.
                    subItemTextView.setText(item.subText);
                    if (item.subIconRes != 0) {
                        subItemIconView.setVisibility(View.VISIBLE);
                        subItemIconView.setImageResource(item.subIconRes);
                    } else {
                        subItemIconView.setVisibility(View.GONE);
                    }
                    // A resource id above zero wins over the raw subTextColor.
                    if (item.subTextColorRes > 0) {
                        subItemTextView.setTextColor(convertView.getResources().getColor(item.subTextColorRes));
                    } else {
                        subItemTextView.setTextColor(item.subTextColor);
                    }
                    // Sizes come from dimension resources in pixels; zero or below keeps the
                    // layout's size.
                    if (item.subTextSizeRes <= 0) {
                    } else {
                        subItemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                subItemTextView.getResources().getDimension(item.subTextSizeRes));
                    }
                    if (subItemTextView instanceof SizeAdjustableTextView) {
                        ((SizeAdjustableTextView) subItemTextView).setTextSizeAdjustable(item.textAdjustable);
                    }
                    // The height applies to the inner content_layout, not to the row itself.
                    if (item.itemHeight > 0 && contentLayout.getLayoutParams() != null) {
                        contentLayout.getLayoutParams().height = item.itemHeight;
                    }
                    // topMargin is in dp. With the default of 5 and a density of 3.0, 5 × 3.0 +
                    // 0.5 = 15.5, which truncates to 15 px.
                    if (subItemTextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        float scale = DisplayMetricsUtil.getDisplayMetrics(subItemTextView.getContext().getResources()).density;
                        ((ViewGroup.MarginLayoutParams) subItemTextView.getLayoutParams()).topMargin = (int) (item.topMargin * scale + 0.5f);
                    }

                    break;
        }
        return convertView;
    }

    /**
     * Binds the parts that both row layouts share; the text, color, button and red-dot steps are
     * skipped for a null item.
     */
    public final void bindItem(int position, View convertView, AlertDialogBuilder.ItemParams item) {
        if (item != null) {
            TextView tv = convertView.findViewById(R.id.qlist_alert_dialog_item_text);
            tv.setText(item.text);
            // textSizeRes is a dimension resource applied in pixels; zero or below keeps the
            // layout's size.
            if (item.textSizeRes <= 0) {
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        tv.getResources().getDimension(item.textSizeRes));
            }

            //兼容 builder twoRowStyle设置为true; item.textColor 没设置
            if (builder.twoRowStyle && item.textColorRes == AlertDialogBuilder.ItemParams.DEFAULT_BACKGROUND) {
                // Rows still on the default color resource, such as those made by ItemParams(int),
                // get the two-row color instead.
                tv.setTextColor(convertView.getResources().getColor(R.color.alert_item_text_two_row));
            } else {

                // Otherwise a positive color resource takes precedence over the raw textColor
                // value.
                if (item.textColorRes > 0) {
                    tv.setTextColor(convertView.getResources().getColor(item.textColorRes));
                } else {
                    tv.setTextColor(item.textColor);
                }
            }

            Button btn = convertView.findViewById(R.id.qlist_alert_dialog_item_btn);
            // The button appears only for non-empty buttonText and is hidden otherwise, which also
            // resets recycled rows.
            if (!TextUtils.isEmpty(item.buttonText)) {
                btn.setText(item.buttonText);
                btn.setVisibility(View.VISIBLE);
            } else {
                btn.setVisibility(View.GONE);
            }

            View rd = convertView.findViewById(R.id.red_dot);
            // Visibility is set both ways so that a recycled row does not keep the previous item's
            // red dot.
            if (item.redDot) {
                rd.setVisibility(View.VISIBLE);
            } else {
                rd.setVisibility(View.GONE);
            }
        }

        int background;
        // Two-row example: with three rows and no title, row 0 gets alert_item_bg_first_two_row
        // and rows 1 and 2 get alert_item_bg_two_row. A single row under a visible title gets
        // alert_item_bg_two_row.
        if (builder.twoRowStyle) {
            boolean mSupportRounded = item.backgroundRounded;
            if (position == 0) {
                background = position == getCount() - 1 && titleView.getVisibility() == View.VISIBLE ?
                        R.drawable.alert_item_bg_two_row :
                        R.drawable.alert_item_bg_first_two_row;
            } else if (position == getCount() - 1) {
                background = R.drawable.alert_item_bg_two_row;
            } else {
                background = R.drawable.alert_item_bg_two_row;
            }
            if (background != 0) {
                // Rounded rows use the resource itself. Other rows get getCurrent() of a freshly
                // loaded drawable, which for a state-list drawable is only the child chosen for
                // its initial state.
                if (mSupportRounded) {
                    convertView.setBackgroundResource(background);
                } else {
                    convertView.setBackground(
                            convertView
                                    .getResources()
                                    .getDrawable(background)
                                    .getCurrent()
                    );
                }
            }
        } else {
            boolean mSupportRounded = item.backgroundRounded;
            // In the single-row layout, every branch gives row 0 alert_item_bg_first and every
            // later row alert_item_bg, whatever the title's visibility.
            if (position == 0) {
                if (position == getCount() - 1) {
                    if (titleView.getVisibility() == View.VISIBLE) {
                        background = R.drawable.alert_item_bg_first;
                    } else {
                        background = R.drawable.alert_item_bg_first;
                    }
                } else {
                    background = R.drawable.alert_item_bg_first;
                }
            } else if (position == getCount() - 1) {
                background = R.drawable.alert_item_bg;
            } else {
                background = R.drawable.alert_item_bg;
            }
            // Same rounded rule as in the two-row branch.
            if (mSupportRounded) {
                convertView.setBackgroundResource(background);
            } else {
                convertView.setBackground(
                        convertView
                                .getResources()
                                .getDrawable(background)
                                .getCurrent()
                );
            }
        }

        // Runs after all default binding, so the listener can override any of it.
        if (builder.itemListener != null) {
            builder.itemListener.onItemBound(position, convertView, item);
        }
    }
}
