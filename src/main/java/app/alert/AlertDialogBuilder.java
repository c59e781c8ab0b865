/*
 * Collects dialog options through public fields and chained setters, and show() builds a
 * bottom-anchored list dialog from them and returns it. show() sets up one BaseDialog with three
 * helpers. AlertItemAdapter binds each ItemParams row, AlertItemClickListener handles row taps,
 * and DialogButtonListener handles the cancel text and, in wrapped mode, taps on the surrounding
 * container. These helpers read items and listeners from this builder when events occur, so
 * changing the builder after show() changes later binding and clicks. ItemParams describes one
 * row, and a row's index in items is the position handed to listeners.
 */
package app.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.velbeno.utility.ImmersiveHelper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mg1.BaseDialog;

import qc3.GlobalConfig;
import qc3.ViewAdjuster;

import qg1.ContextUtils;

public class AlertDialogBuilder {
    public Context context;
    public CharSequence title;
    public CharSequence cancelText;
    public int titleTextColor;
    public float titleTextSize;
    public int titleMaxLines;
    /**
     * Applied to the title only when titleMaxLines or titleWidth is non-zero; otherwise the
     * layout's own ellipsize setting stays.
     */
    public TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnCancelListener cancelListener;
    public View.OnClickListener titleClickListener;
    public List<ItemParams> items = new ArrayList<>();
    /**
     * When false the cancel text is hidden, so back and outside taps are left as the ways to
     * cancel.
     */
    public boolean cancelVisible = true;
    public ItemListener itemListener;
    /**
     * When true and an Activity can be found from context, the content sits at the bottom of a
     * full-window container whose taps dismiss the dialog. With no Activity it behaves as if
     * false.
     */
    public boolean wrapInActivityLayout;
    public int titleWidth;
    /**
     * Adds FLAG_ALT_FOCUSABLE_IM to the dialog window in show().
     */
    public boolean allowOverflow;
    /**
     * A negative value (the default) or zero leaves the theme's dim untouched. Positive values are
     * capped at 1.0, so 1.5 becomes 1.0, and they also turn on FLAG_DIM_BEHIND.
     */
    public float dimAmount = -1;
    /**
     * Left, top, right and bottom in pixels, in the order setPadding takes them; when set, the
     * array must hold at least four values.
     */
    public int[] titlePadding;
    /**
     * Selects the two-row dialog layout here, and the two-row text color and row backgrounds in
     * AlertItemAdapter.
     */
    public boolean twoRowStyle;

    public AlertDialogBuilder(@NonNull Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setTitle(int resId) {
        title = context.getString(resId);
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Each id becomes an ItemParams(int) row that uses the default text color resource. For ids
     * above zero, a tap on the row reports that id to positiveListener instead of its position.
     */
    public AlertDialogBuilder addItemIds(@NonNull int[] textIds) {
        for (int i = 0; i < textIds.length; i++) {
            items.add(new ItemParams(textIds[i]));
        }
        return this;
    }

    public AlertDialogBuilder addItem(@NonNull ItemParams item) {
        items.add(item);
        return this;
    }

    public AlertDialogBuilder addItems(@NonNull Collection<ItemParams> items) {
        // Appends in the collection's iteration order, and rows are shown in list order.
        this.items.addAll(items);
        return this;
    }

    public AlertDialogBuilder setCancelButtonVisible(boolean visible) {
        cancelVisible = visible;
        return this;
    }

    public AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.cancelListener = onCancelListener;
        return this;
    }

    public AlertDialogBuilder setPositiveListener(DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    /**
     * Builds a new dialog on every call. The dialog is returned even if showing it threw, because
     * that exception is only printed.
     */
    public Dialog show() {
        View contentView = LayoutInflater.from(context).inflate(
                twoRowStyle ? R.layout.alert_dialog_two_row : R.layout.alert_dialog, null);
        // The cancel text keeps the layout's label unless cancelText is non-empty, and it is
        // bolded either way.
        TextView cancel = contentView.findViewById(R.id.alert_dialog_cancle_tv);
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        cancel.getPaint().setFakeBoldText(true);
        // This one dialog is shared by the button and item listeners so that either can dismiss
        // it.
        final BaseDialog mDialog = new BaseDialog(context, R.style.alert_dialog_theme);
        DialogButtonListener btnListener = new DialogButtonListener(this, mDialog);

        // Wrapping needs an Activity. When none is found from context, the content view is used
        // directly, the same as in the unwrapped branch.
        if (wrapInActivityLayout) {
            Activity activity = ContextUtils.getActivity(context);
            final View dialogView;
            if (activity == null) {
                dialogView = contentView;
            } else {
                // anchor the content at the bottom of a full-size container
                FrameLayout container = new FrameLayout(activity);
                dialogView = container;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                container.addView(contentView, params);
            }
            // Only the wrapping container gets the dismiss listener, so in the fallback case no
            // click listener is put on the content itself.
            if (dialogView != contentView) {
                dialogView.setOnClickListener(btnListener);
            }
            mDialog.setContentView(dialogView);
        } else {
            mDialog.setContentView(contentView);
        }

        // Views are looked up in contentView, not dialogView, so the lookups work whether or not
        // the content was wrapped.
        TextView title = contentView.findViewById(R.id.alert_dialog_title_tv);
        ListView list = contentView.findViewById(R.id.alert_dialog_list);
        // An empty or null title hides both the title and its divider. The title view is still
        // passed to the adapter, whose choice of row background depends on this visibility.
        if (TextUtils.isEmpty(this.title)) {
            title.setVisibility(View.GONE);
            contentView.findViewById(R.id.alert_dialog_title_divider).setVisibility(View.GONE);
        } else {
            title.setText(this.title);
            // Zero means unset for maxLines, width, text size and color, so none of them can be
            // set to 0 through these fields.
            if (titleMaxLines != 0 || titleWidth != 0) {
                if (titleMaxLines != 0) {
                    title.setMaxLines(titleMaxLines);
                }
                if (titleWidth != 0) {
                    // The width is only applied when the title already has layout params from
                    // inflation.
                    ViewGroup.LayoutParams layoutParams = title.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = titleWidth;
                    }
                }
                title.setEllipsize(ellipsize);
            }
            if (titleTextSize != 0) {
                // The single-argument setTextSize reads the value in sp.
                title.setTextSize(titleTextSize);
            }
            if (titleTextColor != 0) {
                title.setTextColor(titleTextColor);
            }
            if (titlePadding != null) {
                title.setPadding(titlePadding[0], titlePadding[1], titlePadding[2], titlePadding[3]);
            }


        }
        // Set whether or not the title is shown.
        title.setOnClickListener(titleClickListener);
        cancel.setOnClickListener(btnListener);
        if (!cancelVisible) {
            cancel.setVisibility(View.GONE);
        }
        // Without items, the list gets no adapter and no click listener.
        if (items != null && items.size() > 0) {
            // The adapter gets this builder's own items list, so its positions match the lookups
            // into builder.items.
            final AlertItemAdapter adapter = new AlertItemAdapter(this, items, title);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AlertItemClickListener(this, mDialog));
        }
        ViewAdjuster.adjust(contentView);
        final Window window = mDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.alert_dialog_animation);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full height is used only when the wrapping container was actually built, which is
            // checked by repeating the same Activity lookup, so the container can span the window.
            if (wrapInActivityLayout && ContextUtils.getActivity(context) != null) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.horizontalMargin = 0;
            // A bottom-centered, full-width window with no horizontal margin places the content
            // along the bottom edge.
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

            // If the host Activity's window is immersive, the dialog's window gets the same
            // treatment.
            if (context instanceof Activity && ImmersiveHelper.isImmersive(((Activity) context).getWindow())) {
                new ImmersiveHelper(mDialog.getWindow()).apply();
            }
            if (dimAmount > 0) {
                lp.dimAmount = Math.min(dimAmount, 1.0f);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        if (allowOverflow) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Back, outside taps and cancel() all reach cancelListener. In wrapped mode, with the
        // window filling the screen, taps around the content land on the container and go through
        // DialogButtonListener instead.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnCancelListener(cancelListener);
        // For an immersive dialog window, the focusable flag is withheld only while show() runs
        // and is cleared afterwards, so the dialog can still take focus and input.
        if (ImmersiveHelper.isImmersive(mDialog.getWindow())) {
            mDialog.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Failures during show are printed and not rethrown.
            try {
                mDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            try {
                mDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mDialog;
    }


    /**
     * Optional hooks. onItemPreSelect runs on each row tap after positiveListener and returns true
     * to keep the dialog open. onItemBound runs after every row bind and may override what the
     * adapter set.
     */
    public interface ItemListener {
        boolean onItemPreSelect(int index, View view, ItemParams itemParams);

        void onItemBound(int index, View view, ItemParams itemParams);
    }


    /**
     * 每个alert item的参数配置。
     */
    public static class ItemParams {

        /**
         * Despite its name, this is the default text color resource. Constructors store it in
         * textColorRes to mark a row as using the default color, and the adapter swaps that for
         * the two-row color when twoRowStyle is set.
         */
        public static final int DEFAULT_BACKGROUND = R.color.alert_item_text;
        public CharSequence text = null;
        public CharSequence buttonText = null;
        public int textColor;
        /**
         * Positive values are color resource ids, resolved at bind time, and they take precedence
         * over textColor; -1 means textColor is used as a raw color.
         */
        public int textColorRes = -1;
        public int itemHeight;
        /**
         * 默认都支持圆角
         */
        public boolean backgroundRounded = true;
        /**
         * Resolved once, when the class is initialized, so GlobalConfig.CONTEXT must be set before
         * ItemParams is first used.
         */
        public static int defaultTextColor;
        public int textSizeRes = -1;
        /**
         * In dp; the adapter converts it to pixels for the two-row sub text's top margin.
         */
        public int topMargin = 5;
        public boolean textAdjustable = true;


        static {
            defaultTextColor = GlobalConfig.CONTEXT.getResources().getColor(DEFAULT_BACKGROUND);
        }

        /**
         * A positive value is passed to positiveListener on tap instead of the row position.
         */
        public int textRes = -1;
        public Object tag = null;

        // 标志是否显示红点
        public boolean redDot = false;


        public int titleRes;

        // item类型 0(默认): 单行 1: title + subTitle 两行
        public int itemType = 0;

        public CharSequence subText = null;
        public int subTextRes = -1;
        /**
         * Zero hides the sub icon in two-row items.
         */
        public int subIconRes = 0;
        public int subTextColor = -1;
        public int subTextColorRes = -1;
        public int subTextSizeRes = -1;

        @Deprecated
        public ItemParams() {
        }

        @Deprecated
        public ItemParams(CharSequence text) {
            this(text, null, -1);
        }

        /**
         * Ids above zero are resolved against GlobalConfig.CONTEXT. A textColor above zero is a
         * color resource id; anything else falls back to the default color and sets textColorRes
         * to DEFAULT_BACKGROUND.
         */
        @Deprecated
        public ItemParams(int textId, int buttonTextId, int textColor) {
            Context context = GlobalConfig.CONTEXT;
            if (textId > 0) {
                this.text = context.getText(textId);
                this.textRes = textId;
            }
            if (buttonTextId > 0) {
                this.buttonText = context.getText(buttonTextId);
            }
            if (textColor > 0) {
                this.textColor = context.getResources().getColor(textColor);
                this.textColorRes = textColor;
            } else {
                this.textColor = defaultTextColor;
                this.textColorRes = DEFAULT_BACKGROUND;
            }
        }

        @Deprecated
        public ItemParams(int textId) {
            // Passing the default color resource makes textColorRes equal DEFAULT_BACKGROUND, so
            // two-row dialogs recolor these rows.
            this(textId, -1, R.color.alert_item_text);
        }

        @Deprecated
        public ItemParams(CharSequence text, CharSequence buttonText, int textColor) {
            this.text = text;
            this.buttonText = buttonText;
            if (textColor == -1) {
                this.textColor = defaultTextColor;
                this.textColorRes = DEFAULT_BACKGROUND;
            } else {
                this.textColor = textColor;
            }
        }

        public static ItemParams of(int textId) {
            return new ItemParams(textId);
        }
    }
}
