package app.ids;

/**
 * Holder of the app's resource id tables; library R classes (butterknife.runtime.R) extend it so
 * their ids resolve to the app's own.
 */
public class ResourceIds {

    /** View tag keys of list items: the bound data and the adapter position. */
    public static class EmptyHolder {
        public static final int item_view_bind_data = com.kuaishou.llcrm.R.id.item_view_bind_data;
        public static final int item_view_position = com.kuaishou.llcrm.R.id.item_view_position;
    }

    /** Attribute tables read by index (ids pinned ascending in res/values/public.xml). */
    public static class AttrIds {
        public static final int[] overlayAvatarViewAttrs = {com.kuaishou.llcrm.R.attr.overlayAvatarSpace,
                com.kuaishou.llcrm.R.attr.overlayAvatarMaxVisibleCount, com.kuaishou.llcrm.R.attr.overlayAvatarRadius};
        public static final int[] paragraphBgTextViewAttrs = {com.kuaishou.llcrm.R.attr.paragraphBackground,
                com.kuaishou.llcrm.R.attr.paragraphMaxLines, com.kuaishou.llcrm.R.attr.paragraphTextColor,
                com.kuaishou.llcrm.R.attr.paragraphMaxLineWidth};
        public static final int[] roundCornerWebViewLayout = {com.kuaishou.llcrm.R.attr.roundCornerTopRadius};
        public static final int[] textStyle = {com.kuaishou.llcrm.R.attr.pickerHighlightDrawable,
                com.kuaishou.llcrm.R.attr.pickerHighlightColor, com.kuaishou.llcrm.R.attr.pickerSecondaryTextColor,
                com.kuaishou.llcrm.R.attr.pickerSecondaryTextStyle, com.kuaishou.llcrm.R.attr.pickerPrimaryTextColor,
                com.kuaishou.llcrm.R.attr.pickerPrimaryTextStyle, com.kuaishou.llcrm.R.attr.pickerTertiaryTextStyle,
                com.kuaishou.llcrm.R.attr.pickerTertiaryTextColor};
        public static final int[] helperAttributes = {com.kuaishou.llcrm.R.attr.onHide, com.kuaishou.llcrm.R.attr.onShow};
        /** Only entries 13 (label colour) and 14 (label text size) are read; the others hold no attribute. */
        public static final int[] labelAttrs = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                com.kuaishou.llcrm.R.attr.adLabelTextColor, com.kuaishou.llcrm.R.attr.adLabelTextSize};
    }

    /** Styleable tables read by index (ids pinned ascending in res/values/public.xml). */
    public static class styleable {
        public static final int[] ThemedWidgetAttrs = {com.kuaishou.llcrm.R.attr.themedWidgetShowDivider,
                com.kuaishou.llcrm.R.attr.themedWidgetUnused1, com.kuaishou.llcrm.R.attr.themedWidgetPaddingEnd,
                com.kuaishou.llcrm.R.attr.themedWidgetBackgroundColor, com.kuaishou.llcrm.R.attr.themedWidgetUnused4,
                com.kuaishou.llcrm.R.attr.themedWidgetScaleFactor, com.kuaishou.llcrm.R.attr.themedWidgetUnused6,
                com.kuaishou.llcrm.R.attr.themedWidgetPaddingStart, com.kuaishou.llcrm.R.attr.themedWidgetStrokeColor,
                com.kuaishou.llcrm.R.attr.themedWidgetUnused9, com.kuaishou.llcrm.R.attr.themedWidgetUnused10,
                com.kuaishou.llcrm.R.attr.themedWidgetClipToOutline};
    }
}
