/*
 * Holds the options for one alert row, and build() turns them into an
 * AlertDialogBuilder.ItemParams. Its default colors are resolved from GlobalConfig.CONTEXT at
 * construction, so that context must be ready first. build() fills unset colors with those
 * defaults and copies the single-row fields, and it copies the sub-row fields only for itemType 1,
 * where subText is required.
 */
package app.alert;

import android.content.Context;

import com.kuaishou.llcrm.R;
import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;

import qc3.GlobalConfig;

/**
 * 每个alert item的参数配置。
 */
public final class AlertParams {

    public static final Companion companion = new Companion(null);

    public final Context context = GlobalConfig.CONTEXT;
    public final int defaultTextColorRes = R.color.alert_item_text;
    public final int defaultTextColor = context.getResources().getColor(defaultTextColorRes);
    public final int defaultBackgroundRes = R.color.alert_item_sub_background;
    /**
     * Used as the sub text's default color, despite its background name.
     */
    public final int defaultBackgroundColor = GlobalConfig.CONTEXT.getResources().getColor(defaultBackgroundRes);

    public CharSequence title;
    /**
     * Negative values mean "not set"; build() swaps in the defaults only for textColorRes and
     * subTextColorRes.
     */
    public int textColor = -1;
    public int textColorRes = -1;
    public int iconRes = -1;
    public int textSizeRes = -1;
    public Object tag;
    public boolean redDot;
    public int itemType;
    public CharSequence buttonText;
    public int titleRes;
    public int itemHeight;
    /**
     * In dp, as the adapter converts it.
     */
    public int topMargin = 5;
    public boolean textAdjustable = true;
    public int subIconRes;

    public int subTextColor = -1;
    public int subTextColorRes = -1;
    public int subBackgroundRes = -1;
    public int subTextSizeRes = -1;
    public boolean backgroundRounded = true;

    public CharSequence subText;

    @JvmStatic
    public static final AlertParams create() {
        return new AlertParams();
    }

    /**
     * ItemParams构造函数
     */
    public final AlertDialogBuilder.ItemParams build() {
        AlertDialogBuilder.ItemParams params = new AlertDialogBuilder.ItemParams();
        // Defaults apply only when neither the resource nor the raw color was given. build()
        // writes them back into this object, so later builds treat them as set.
        if (this.textColorRes < 0 && this.textColor == -1) {
            this.textColor = this.defaultTextColor;
            this.textColorRes = this.defaultTextColorRes;
        }
        if (this.subTextColorRes < 0 && this.subTextColor == -1) {
            this.subTextColor = this.defaultBackgroundColor;
            this.subTextColorRes = this.defaultBackgroundRes;
        }

        params.tag = tag;
        params.backgroundRounded = backgroundRounded;
        params.text = title;
        params.buttonText = buttonText;
        params.textColor = textColor;
        params.textColorRes = textColorRes;
        params.textSizeRes = textSizeRes;
        params.titleRes = titleRes;
        params.redDot = redDot;
        params.itemType = itemType;
        params.itemHeight = itemHeight;
        params.topMargin = topMargin;
        params.textAdjustable = textAdjustable;

        // For itemType 0 the sub fields keep ItemParams' defaults. itemType 1 without subText
        // throws instead of producing a row with no second line.
        if (params.itemType == 1) {
            if (subText == null) {
                throw new RuntimeException("please check mSubText when use TWO_ROW_STYLE");
            }
            params.subText = subText;
            params.subTextColor = subTextColor;
            params.subIconRes = subIconRes;
            params.subTextColorRes = subTextColorRes;
            params.subTextSizeRes = subTextSizeRes;
        }
        return params;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
