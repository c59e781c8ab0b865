/*
 * Holds the settings for a media album screen (texts, visibility flags, layout sizes, drawables,
 * tab names) and moves them between a fluent Builder, the config object and an Android Bundle. A
 * Builder starts with fixed defaults plus three computed ones (a 20dp title bar corner radius, a
 * 60dp select container size and a sticky-bar flag read from the SDK's UI configuration); build()
 * copies every Builder field into a new AlbumConfig. AlbumConfigFactory.fromBundle builds a
 * default config and then overwrites each field whose key is present in the Bundle, and toBundle
 * writes the fields back under the same keys. Several methods first ask PatchProxy for a result
 * and return it instead of running their own body whenever it differs from the
 * PatchProxyResult.class sentinel. All AlbumConfig fields are public and mutable, so a built
 * config can still change after construction through direct writes or its setters.
 */
package app.album.config;

import android.os.Bundle;
import android.text.TextUtils;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import common.CommonUtil;

import album.AlbumSdk;

import ui.base.DimensionUtils;

/**
 * Plain value holder with no validation: any field may be null, zero or negative unless a default
 * below says otherwise, and readers must handle that themselves.
 */
public final class AlbumConfig {
    /**
     * Shared factory instance; the factory holds no state, so one instance serves every caller of
     * newBuilder and fromBundle.
     */
    public static final AlbumConfigFactory DEFAULT_FACTORY = new AlbumConfigFactory();
    public String enterToastStr;
    public String enterToastButtonStr;
    public boolean enableSelectDirectory;
    public String titleText;
    public String subTitleText;
    public boolean subTitleShow;
    public String noFileDesc;
    public String noFileSubDesc;
    public boolean noFileSubDescShow;
    public boolean noFileIconShow;
    /**
     * Stored as a raw int; fromBundle falls back to 0 when the bundle's value is not an int.
     */
    public int scaleType;
    /**
     * The Builder default of -1 doubles as an unset marker: toBundle leaves this key out while the
     * value is -1, so a later fromBundle keeps the default -1.
     */
    public int contentViewBackgroundColor;
    public boolean titleBarRemoveCloseIcon;
    public boolean maskFadeInOut;
    public boolean titleBarRoundCorner;
    public float titleBarCornerRadius;
    public String desStr;
    public boolean showDefaultDesStr;
    public String showNoSelectMediaStr;
    public String nextDesStr;
    public String nextEmptyToastStr;
    public boolean nextTextWithNumber;
    public int nextStepDrawable;
    public int leftBtnDrawable;
    public boolean showSelectedCount;
    public boolean showSelectedTotalDurationWithIcon;
    public boolean showPictureDuration;
    /**
     * Builder default is -1; fromBundle reads it with getLong, so a stored value of the wrong type
     * becomes 0, not -1.
     */
    public long recommendMaxDuration;
    public String recommendDurationStr;
    public int errorTipStyle;
    public String scrollToPath;
    public boolean selectedDataScrollToCenter;
    /**
     * Builder default is 4; no range check exists here, so a bundle value of 0 or a negative
     * number is stored as given.
     */
    public int listColumnCount;
    public float mediaAspectRatio;
    public boolean nextStepWithTotal;
    public boolean selectContainerShow;
    public boolean stickySelectBar;
    /**
     * A pixel size, not dp: the Builder converts 60dp at creation and build() may swap that for
     * 56dp when selectContainerOpt is set.
     */
    public int selectContainerRemainSize;
    public boolean hideDefSecWhenVideoShow;
    public long selectedVideoDuration;
    public int contentPaddingBottom;
    public int listMarginBottom;
    /**
     * Boxed so that null can mean unset; toBundle omits the key while null, and fromBundle makes
     * it non-null only when its key is present.
     */
    public Integer sliderTypeKey;
    public String allTabName;
    public String videoTabName;
    public String imageTabName;
    public String screenshotTabName;
    public String assetFooter;
    public String assetHeader;
    public boolean bannerScaleEnable;
    public int tabColor;
    public int selectCircleDrawable;
    public boolean selectContainerButton;
    public boolean assetHeaderContainer;
    public boolean selectContainerOpt;
    public int multiMode;
    public boolean assetDivideByMonth;
    public boolean assetInterceptClickWhenNotClickable;
    public boolean previewAreaClearModeStayButton;
    public boolean bubbleLocationOpti;
    public boolean multiSelectIntercept;

    /**
     * Copies every Builder field one to one and reads the Builder at call time, so later writes to
     * the Builder do not reach this config. Calling this constructor directly skips the 56dp
     * adjustment that build() performs.
     */
    public AlbumConfig(Builder builder) {
        this.enterToastStr = builder.enterToastStr;
        this.enterToastButtonStr = builder.enterToastButtonStr;
        this.enableSelectDirectory = builder.enableSelectDirectory;
        this.titleText = builder.titleText;
        this.subTitleText = builder.subTitleText;
        this.subTitleShow = builder.subTitleShow;
        this.noFileDesc = builder.noFileDesc;
        this.noFileSubDesc = builder.noFileSubDesc;
        this.noFileSubDescShow = builder.noFileSubDescShow;
        this.noFileIconShow = builder.noFileIconShow;
        this.scaleType = builder.scaleType;
        this.contentViewBackgroundColor = builder.contentViewBackgroundColor;
        this.titleBarRemoveCloseIcon = builder.titleBarRemoveCloseIcon;
        this.maskFadeInOut = builder.maskFadeInOut;
        this.titleBarRoundCorner = builder.titleBarRoundCorner;
        this.titleBarCornerRadius = builder.titleBarCornerRadius;
        this.desStr = builder.desStr;
        this.showDefaultDesStr = builder.showDefaultDesStr;
        this.showNoSelectMediaStr = builder.showNoSelectMediaStr;
        this.nextDesStr = builder.nextDesStr;
        this.nextEmptyToastStr = builder.nextEmptyToastStr;
        this.nextTextWithNumber = builder.nextTextWithNumber;
        this.nextStepDrawable = builder.nextStepDrawable;
        this.leftBtnDrawable = builder.leftBtnDrawable;
        this.showSelectedCount = builder.showSelectedCount;
        this.showSelectedTotalDurationWithIcon = builder.showSelectedTotalDurationWithIcon;
        this.showPictureDuration = builder.showPictureDuration;
        this.recommendMaxDuration = builder.recommendMaxDuration;
        this.recommendDurationStr = builder.recommendDurationStr;
        this.errorTipStyle = builder.errorTipStyle;
        this.scrollToPath = builder.scrollToPath;
        this.selectedDataScrollToCenter = builder.selectedDataScrollToCenter;
        this.listColumnCount = builder.listColumnCount;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.nextStepWithTotal = builder.nextStepWithTotal;
        this.selectContainerShow = builder.selectContainerShow;
        this.stickySelectBar = builder.stickySelectBar;
        this.selectContainerRemainSize = builder.selectContainerRemainSize;
        this.hideDefSecWhenVideoShow = builder.hideDefSecWhenVideoShow;
        this.selectedVideoDuration = builder.selectedVideoDuration;
        this.contentPaddingBottom = builder.contentPaddingBottom;
        this.listMarginBottom = builder.listMarginBottom;
        this.sliderTypeKey = builder.sliderTypeKey;
        this.allTabName = builder.allTabName;
        this.videoTabName = builder.videoTabName;
        this.imageTabName = builder.imageTabName;
        this.screenshotTabName = builder.screenshotTabName;
        this.assetFooter = builder.assetFooter;
        this.assetHeader = builder.assetHeader;
        this.bannerScaleEnable = builder.bannerScaleEnable;
        this.tabColor = builder.tabColor;
        this.selectCircleDrawable = builder.selectCircleDrawable;
        this.selectContainerButton = builder.selectContainerButton;
        this.assetHeaderContainer = builder.assetHeaderContainer;
        this.selectContainerOpt = builder.selectContainerOpt;
        this.multiMode = builder.multiMode;
        this.assetDivideByMonth = builder.assetDivideByMonth;
        this.assetInterceptClickWhenNotClickable = builder.assetInterceptClickWhenNotClickable;
        this.previewAreaClearModeStayButton = builder.previewAreaClearModeStayButton;
        this.bubbleLocationOpti = builder.bubbleLocationOpti;
        this.multiSelectIntercept = builder.multiSelectIntercept;
    }

    /**
     * Getters exist for only part of the fields; the rest are read and written straight through
     * the public fields, so a getter and its field always agree.
     */
    public final int getLeftBtnDrawable() {
        return this.leftBtnDrawable;
    }

    public final int getContentViewBackgroundColor() {
        return this.contentViewBackgroundColor;
    }

    public final int getScaleType() {
        return this.scaleType;
    }

    public final boolean isSelectContainerShow() {
        return this.selectContainerShow;
    }

    public final int getSelectContainerRemainSize() {
        return this.selectContainerRemainSize;
    }

    public final boolean isStickySelectBar() {
        return this.stickySelectBar;
    }

    public final int getListColumnCount() {
        return this.listColumnCount;
    }

    public final float getMediaAspectRatio() {
        return this.mediaAspectRatio;
    }

    public final String getScrollToPath() {
        return this.scrollToPath;
    }

    public final boolean isSelectedDataScrollToCenter() {
        return this.selectedDataScrollToCenter;
    }

    public final String getShowNoSelectMediaStr() {
        return this.showNoSelectMediaStr;
    }

    public final String getDesStr() {
        return this.desStr;
    }

    public final String getNextDesStr() {
        return this.nextDesStr;
    }

    public final int getNextStepDrawable() {
        return this.nextStepDrawable;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    public final int getMultiMode() {
        return this.multiMode;
    }

    public final boolean isEnableSelectDirectory() {
        return this.enableSelectDirectory;
    }

    public final int getContentPaddingBottom() {
        return this.contentPaddingBottom;
    }

    public final Integer getSliderTypeKey() {
        return this.sliderTypeKey;
    }

    public final String getAssetHeader() {
        return this.assetHeader;
    }

    public final int getTabColor() {
        return this.tabColor;
    }

    public final int getSelectCircleDrawable() {
        return this.selectCircleDrawable;
    }

    public final boolean isSelectContainerOpt() {
        return this.selectContainerOpt;
    }

    public final boolean isPreviewAreaClearModeStayButton() {
        return this.previewAreaClearModeStayButton;
    }

    public final boolean isBubbleLocationOpti() {
        return this.bubbleLocationOpti;
    }

    public final boolean isMultiSelectIntercept() {
        return this.multiSelectIntercept;
    }

    /**
     * Returns this so calls can be chained; it mutates the instance in place, so every holder of
     * the same config sees the new drawable.
     */
    public final AlbumConfig setNextStepDrawable(int i) {
        this.nextStepDrawable = i;
        return this;
    }

    /**
     * Unlike the chaining setters, this one returns nothing; fromBundle uses it only for its side
     * effect.
     */
    public final void setErrorTipStyle(int i) {
        this.errorTipStyle = i;
    }

    public final void setScrollToPath(String str) {
        this.scrollToPath = str;
    }

    /**
     * Changes the shared instance in place, as the other setters here do.
     */
    public final AlbumConfig setTabColor(int i) {
        this.tabColor = i;
        return this;
    }

    public final AlbumConfig setSelectCircleDrawable(int i) {
        this.selectCircleDrawable = i;
        return this;
    }

    /**
     * Overrides whatever default the Builder took from the SDK's UI configuration at build time.
     */
    public final void setStickySelectBar(boolean z) {
        this.stickySelectBar = z;
    }

    /**
     * Mutable Builder whose fields are mostly set directly; only setTitleText, setNextDesStr and
     * setShowDefaultDesStr add any logic or chaining, and build() is the one place defaults are
     * adjusted.
     */
    public static final class Builder {
        public boolean assetDivideByMonth;
        public boolean assetHeaderContainer;
        public String assetHeader;
        public String assetFooter;
        public int multiMode;
        public boolean bannerScaleEnable;
        public boolean bubbleLocationOpti;
        public int contentPaddingBottom;
        /**
         * -1 is the unset marker that toBundle checks for before writing the background color.
         */
        public int contentViewBackgroundColor = -1;
        public String desStr;
        public String allTabName;
        public String videoTabName;
        public String imageTabName;
        public String screenshotTabName;
        /**
         * Starts enabled; setTitleText turns it off for any non-empty title, so a custom title
         * hides directory selection unless this is set back to true afterwards.
         */
        public boolean enableSelectDirectory = true;
        public String enterToastStr;
        public String enterToastButtonStr;
        public String titleText;
        public String subTitleText;
        public boolean subTitleShow;
        public String noFileDesc;
        public String noFileSubDesc;
        public boolean noFileSubDescShow;
        public boolean noFileIconShow = true;
        public int scaleType;
        public boolean titleBarRemoveCloseIcon;
        public boolean maskFadeInOut;
        public boolean titleBarRoundCorner = true;
        /**
         * Left at 0 here and filled in by the constructor, because the dp-to-pixel conversion
         * needs the SDK's context.
         */
        public float titleBarCornerRadius;
        public boolean showDefaultDesStr = true;
        public String showNoSelectMediaStr;
        public String nextDesStr;
        public String nextEmptyToastStr;
        public boolean nextTextWithNumber = true;
        /**
         * -1 marks "no custom drawable" for both step and left button; unlike the background
         * color, toBundle still writes these -1 values.
         */
        public int nextStepDrawable = -1;
        public int leftBtnDrawable = -1;
        public boolean showSelectedCount;
        public boolean showSelectedTotalDurationWithIcon = true;
        public boolean showPictureDuration = true;
        /**
         * -1 is the initial value; toBundle writes it unchanged, so a round trip keeps -1.
         */
        public long recommendMaxDuration = -1;
        public String recommendDurationStr;
        public int errorTipStyle;
        public String scrollToPath;
        public boolean selectedDataScrollToCenter;
        /**
         * Default grid layout of 4 columns with square cells (aspect ratio 1.0).
         */
        public int listColumnCount = 4;
        public float mediaAspectRatio = 1.0f;
        public boolean nextStepWithTotal;
        public boolean selectContainerShow = true;
        /**
         * Computed once when the Builder is created; build() compares it with a fresh 60dp
         * conversion to tell whether the caller changed it.
         */
        public int selectContainerRemainSize = CommonUtil.dpToPx(60.0f);
        /**
         * Assigned in the constructor from the SDK configuration rather than given a fixed default
         * here.
         */
        public boolean stickySelectBar;
        public boolean hideDefSecWhenVideoShow = true;
        public long selectedVideoDuration;
        public int listMarginBottom;
        /**
         * Null until set, which keeps it out of the bundle written by toBundle.
         */
        public Integer sliderTypeKey;
        public int tabColor = -1;
        public int selectCircleDrawable = -1;
        public boolean selectContainerButton;
        public boolean selectContainerOpt;
        public boolean previewAreaClearModeStayButton;
        public boolean assetInterceptClickWhenNotClickable;
        public boolean multiSelectIntercept;

        /**
         * Needs AlbumSdk.INSTANCE to supply a context and, when no patched value is returned, an
         * initialised SDK configuration; creating a Builder before that is available would fail in
         * these steps.
         */
        public Builder() {
            AlbumSdk albumSdk = AlbumSdk.INSTANCE;
            // 20dp converted to pixels with the SDK's context becomes the default title bar corner
            // radius.
            this.titleBarCornerRadius = DimensionUtils.dpToPx(albumSdk.getContext(), 20);
            // Default for the sticky select bar: a patched result if present, else the SDK's UI configuration
            Object patchResult = PatchProxy.apply(null, null, FeatureToggle.class, "1");
            boolean stickyDefault;
            // PatchProxy returns the PatchProxyResult.class object itself when it has no
            // replacement value, so any other object is taken as the answer.
            if (patchResult != PatchProxyResult.class) {
                stickyDefault = (Boolean) patchResult;
            } else {
                // A second lookup, this time on AlbumSdk itself, may supply the UI configuration
                // before the static one is read.
                Object sdkPatchResult = PatchProxy.apply(null, albumSdk, AlbumSdk.class, "5");
                AlbumUiConfig uiConfig;
                if (sdkPatchResult != PatchProxyResult.class) {
                    uiConfig = (AlbumUiConfig) sdkPatchResult;
                } else {
                    // checkInit runs first so the static mConfiguration is read only after the
                    // SDK's own check has passed.
                    albumSdk.checkInit();
                    uiConfig = AlbumSdk.mConfiguration.uiConfig;
                }
                // The value is read once here, so later changes to the SDK UI configuration do not
                // affect Builders that already exist.
                stickyDefault = uiConfig.isStickySelectBar();
            }
            this.stickySelectBar = stickyDefault;
        }

        /**
         * Returns the patched Builder when PatchProxy supplies one, skipping the assignment below.
         */
        public final Builder setTitleText(String str) {
            Object patchResult = PatchProxy.applyOneRefs(str, this, Builder.class, "2");
            if (patchResult != PatchProxyResult.class) {
                return (Builder) patchResult;
            }
            this.titleText = str;
            // Only a non-empty title turns off directory selection; null or "" stores the title
            // but never turns selection back on.
            if (!TextUtils.isEmpty(str)) {
                this.enableSelectDirectory = false;
            }
            return this;
        }

        public final Builder setNextDesStr(String str) {
            // A null argument is ignored and the previous text kept, while an empty string is
            // accepted and replaces it.
            if (str != null) {
                this.nextDesStr = str;
            }
            return this;
        }

        public final Builder setShowDefaultDesStr(boolean z) {
            this.showDefaultDesStr = z;
            return this;
        }

        /**
         * Mutates this Builder before copying it, so the adjusted size stays on the Builder; a
         * second build() call sees 56dp, fails the 60dp comparison and returns the same value.
         */
        public final AlbumConfig build() {
            Object patchResult = PatchProxy.apply(null, this, Builder.class, "8");
            if (patchResult != PatchProxyResult.class) {
                return (AlbumConfig) patchResult;
            }
            // The default 60dp size is replaced by 56dp only when selectContainerOpt is on and the
            // size still equals a fresh 60dp conversion. For example, if dpToPx gives 180 for 60dp
            // and 168 for 56dp, a size of 180 becomes 168, while a caller's 200 is kept; a caller
            // who set exactly 60dp cannot be told apart from the default and also gets 56dp.
            if (this.selectContainerOpt && this.selectContainerRemainSize == CommonUtil.dpToPx(60.0f)) {
                this.selectContainerRemainSize = CommonUtil.dpToPx(56.0f);
            }
            // The config takes a snapshot of the Builder fields at this moment.
            return new AlbumConfig(this);
        }
    }

    /**
     * Entry point for creating configs, either from scratch through a Builder or from a Bundle.
     */
    public static final class AlbumConfigFactory {
        public AlbumConfigFactory() {
        }

        /**
         * Every call returns a fresh Builder unless PatchProxy supplies one, so each Builder reads
         * the SDK defaults anew.
         */
        public final Builder newBuilder() {
            Object patchResult = PatchProxy.apply(null, this, AlbumConfigFactory.class, "1");
            if (patchResult != PatchProxyResult.class) {
                return (Builder) patchResult;
            }
            return new Builder();
        }

        /**
         * Starts from a default-built config, so the SDK-derived sticky flag and the 20dp radius
         * apply unless their keys are present, then overwrites one field per key found. Values go
         * straight into the fields, bypassing Builder logic: a title from the bundle does not turn
         * off directory selection, and ALBUM_SELECT_CONTAINER_OPT set to true does not trigger the
         * 56dp swap. A null bundle fails on the first containsKey call.
         */
        public final AlbumConfig fromBundle(Bundle bundle) {
            Object patchResult = PatchProxy.applyOneRefs(bundle, this, AlbumConfigFactory.class, "2");
            if (patchResult != PatchProxyResult.class) {
                return (AlbumConfig) patchResult;
            }
            AlbumConfig instance = newBuilder().build();
            String str = "album_enter_toast_str";
            if (bundle.containsKey(str)) {
                // The key is known to exist, so the "" fallback applies only when the stored value
                // is null or not a String; toBundle writes a null enterToastStr as a null entry,
                // which reads back here as "".
                instance.enterToastStr = bundle.getString(str, "");
            }
            String str2 = "album_enter_toast_button_str";
            if (bundle.containsKey(str2)) {
                instance.enterToastButtonStr = bundle.getString(str2, "");
            }
            String str3 = "album_enable_select_directory";
            if (bundle.containsKey(str3)) {
                // Because the key is present, the true fallback is used only when the stored value
                // is not a boolean.
                instance.enableSelectDirectory = bundle.getBoolean(str3, true);
            }
            String str4 = "album_title_text";
            if (bundle.containsKey(str4)) {
                // No fallback is given, so a stored null stays null, unlike the two toast strings
                // above.
                instance.titleText = bundle.getString(str4);
            }
            String str5 = "album_sub_title_text";
            if (bundle.containsKey(str5)) {
                instance.subTitleText = bundle.getString(str5);
            }
            String str6 = "album_sub_title_show";
            if (bundle.containsKey(str6)) {
                // Plain getBoolean yields false for a value of the wrong type, not the Builder
                // default.
                instance.subTitleShow = bundle.getBoolean(str6);
            }
            String str7 = "album_no_file_desc";
            if (bundle.containsKey(str7)) {
                instance.noFileDesc = bundle.getString(str7);
            }
            String str8 = "album_no_file_sub_desc";
            if (bundle.containsKey(str8)) {
                instance.noFileSubDesc = bundle.getString(str8);
            }
            String str9 = "album_no_file_sub_desc_show";
            if (bundle.containsKey(str9)) {
                instance.noFileSubDescShow = bundle.getBoolean(str9);
            }
            String str10 = "album_no_file_icon_show";
            if (bundle.containsKey(str10)) {
                // Reads false on a wrong-typed value, even though the Builder default here is
                // true.
                instance.noFileIconShow = bundle.getBoolean(str10);
            }
            String str11 = "album_scale_type";
            if (bundle.containsKey(str11)) {
                instance.scaleType = bundle.getInt(str11, 0);
            }
            String str12 = "content_view_background_color";
            if (bundle.containsKey(str12)) {
                // -1 restores the unset marker when the stored value is not an int.
                instance.contentViewBackgroundColor = bundle.getInt(str12, -1);
            }
            String str13 = "album_title_bar_remove_close_icon";
            if (bundle.containsKey(str13)) {
                instance.titleBarRemoveCloseIcon = bundle.getBoolean(str13);
            }
            String str14 = "album_mask_fadeinout";
            if (bundle.containsKey(str14)) {
                instance.maskFadeInOut = bundle.getBoolean(str14);
            }
            String str15 = "album_title_bar_round_corner";
            if (bundle.containsKey(str15)) {
                instance.titleBarRoundCorner = bundle.getBoolean(str15, true);
            }
            String str16 = "album_title_bar_corner_radius";
            if (bundle.containsKey(str16)) {
                // The fallback 0.0f replaces the 20dp Builder default only when the stored value
                // has the wrong type.
                instance.titleBarCornerRadius = bundle.getFloat(str16, 0.0f);
            }
            String str17 = "album_des_str";
            if (bundle.containsKey(str17)) {
                instance.desStr = bundle.getString(str17);
            }
            String str18 = "ALBUM_SHOW_DEFAULT_DES_STR";
            if (bundle.containsKey(str18)) {
                instance.showDefaultDesStr = bundle.getBoolean(str18, true);
            }
            String str19 = "ALBUM_SHOW_NO_SELECT_MEDIA_STR";
            if (bundle.containsKey(str19)) {
                instance.showNoSelectMediaStr = bundle.getString(str19);
            }
            String str20 = "album_next_des_str";
            if (bundle.containsKey(str20)) {
                // A stored null (what toBundle writes when no next text was set) comes back as the
                // localized next-step text from resources, so a round trip turns null into that
                // text.
                instance.nextDesStr = bundle.getString(str20, CommonUtil.getString(R.string.ax2c_next_step_button_text));
            }
            String str21 = "album_next_empty_toast_str";
            if (bundle.containsKey(str21)) {
                // Same pattern as above, with the fallback text read from a numeric resource id.
                instance.nextEmptyToastStr = bundle.getString(str21, CommonUtil.getString(2131761277));
            }
            String str22 = "album_next_text_with_number";
            if (bundle.containsKey(str22)) {
                instance.nextTextWithNumber = bundle.getBoolean(str22, true);
            }
            String str23 = "album_next_step_drawable";
            if (bundle.containsKey(str23)) {
                // Goes through the setter, which has the same effect as a direct field write here.
                instance.setNextStepDrawable(bundle.getInt(str23));
            }
            String str24 = "album_left_btn_drawable";
            if (bundle.containsKey(str24)) {
                instance.leftBtnDrawable = bundle.getInt(str24);
            }
            String str25 = "album_show_selected_count";
            if (bundle.containsKey(str25)) {
                instance.showSelectedCount = bundle.getBoolean(str25);
            }
            String str26 = "ALBUM_SHOW_SELECTED_TOTAL_DURATION_WITH_ICON";
            if (bundle.containsKey(str26)) {
                instance.showSelectedTotalDurationWithIcon = bundle.getBoolean(str26, true);
            }
            String str27 = "ALBUM_SHOW_PICTURE_DURATION";
            if (bundle.containsKey(str27)) {
                instance.showPictureDuration = bundle.getBoolean(str27, true);
            }
            String str28 = "ALBUM_RECOMMEND_MAX_DURATION";
            if (bundle.containsKey(str28)) {
                // getLong without a fallback returns 0 for a wrong-typed value, so a -1 default is
                // not restored.
                instance.recommendMaxDuration = bundle.getLong(str28);
            }
            String str29 = "ALBUM_RECOMMEND_DURATION_STR";
            if (bundle.containsKey(str29)) {
                instance.recommendDurationStr = bundle.getString(str29);
            }
            String str30 = "ALBUM_ERROR_TIP_STYLE";
            if (bundle.containsKey(str30)) {
                instance.setErrorTipStyle(bundle.getInt(str30, 0));
            }
            String str31 = "album_scroll_to_path";
            if (bundle.containsKey(str31)) {
                instance.setScrollToPath(bundle.getString(str31));
            }
            String str32 = "album_selected_data_scroll_to_center";
            if (bundle.containsKey(str32)) {
                instance.selectedDataScrollToCenter = bundle.getBoolean(str32);
            }
            String str33 = "album_list_column_count";
            if (bundle.containsKey(str33)) {
                // A wrong-typed value becomes 0 columns; nothing here guards against that.
                instance.listColumnCount = bundle.getInt(str33);
            }
            String str34 = "media_aspect_ratio";
            if (bundle.containsKey(str34)) {
                // getFloat returns 0.0f for a wrong-typed value, which replaces the 1.0 default.
                instance.mediaAspectRatio = bundle.getFloat(str34);
            }
            String str35 = "album_next_step_with_total";
            if (bundle.containsKey(str35)) {
                instance.nextStepWithTotal = bundle.getBoolean(str35);
            }
            String str36 = "ALBUM_SELECT_CONTAINER_SHOW";
            if (bundle.containsKey(str36)) {
                instance.selectContainerShow = bundle.getBoolean(str36);
            }
            String str37 = "ALBUM_STICKY_SELECT_BAR";
            if (bundle.containsKey(str37)) {
                // A present key overrides the sticky default the Builder read from the SDK
                // configuration.
                instance.setStickySelectBar(bundle.getBoolean(str37));
            }
            String str38 = "ALBUM_SELECT_CONTAINER_REMAIN_SIZE";
            if (bundle.containsKey(str38)) {
                // Taken as a pixel value exactly as stored, without any dp conversion or 56dp
                // adjustment.
                instance.selectContainerRemainSize = bundle.getInt(str38);
            }
            String str39 = "ALBUM_HIDE_DEF_SEC_WHEN_VIDEO_SHOW";
            if (bundle.containsKey(str39)) {
                instance.hideDefSecWhenVideoShow = bundle.getBoolean(str39);
            }
            String str40 = "ALBUM_SELECTED_VIDEO_DURATION";
            if (bundle.containsKey(str40)) {
                instance.selectedVideoDuration = bundle.getLong(str40);
            }
            String str41 = "ALBUM_CONTENT_PADDING_BOTTOM";
            if (bundle.containsKey(str41)) {
                instance.contentPaddingBottom = bundle.getInt(str41);
            }
            String str42 = "ALBUM_LIST_MARGIN_BOTTOM";
            if (bundle.containsKey(str42)) {
                instance.listMarginBottom = bundle.getInt(str42);
            }
            String str43 = "ALBUM_SLIDER_TYPE_KEY";
            if (bundle.containsKey(str43)) {
                // Boxed here, so any present key makes the field non-null, even when the stored
                // value has the wrong type and reads as 0.
                instance.sliderTypeKey = Integer.valueOf(bundle.getInt(str43));
            }
            String str44 = "ALBUM_ALL_TAB_NAME";
            if (bundle.containsKey(str44)) {
                instance.allTabName = bundle.getString(str44);
            }
            String str45 = "ALBUM_VIDEO_TAB_NAME";
            if (bundle.containsKey(str45)) {
                instance.videoTabName = bundle.getString(str45);
            }
            String str46 = "ALBUM_IMAGE_TAB_NAME";
            if (bundle.containsKey(str46)) {
                instance.imageTabName = bundle.getString(str46);
            }
            String str47 = "ALBUM_SCREENSHOT_TAB_NAME";
            if (bundle.containsKey(str47)) {
                instance.screenshotTabName = bundle.getString(str47);
            }
            String str48 = "ALBUM_SHOW_ASSET_FOOTER";
            if (bundle.containsKey(str48)) {
                instance.assetFooter = bundle.getString(str48);
            }
            String str49 = "ALBUM_SHOW_ASSET_HEADER";
            if (bundle.containsKey(str49)) {
                instance.assetHeader = bundle.getString(str49);
            }
            String str50 = "ALBUM_TAB_COLOR";
            if (bundle.containsKey(str50)) {
                // Goes through the chaining setter; its return value is not needed here.
                instance.setTabColor(bundle.getInt(str50));
            }
            String str51 = "ALBUM_BANNER_SCALE_ENABLE";
            if (bundle.containsKey(str51)) {
                instance.bannerScaleEnable = bundle.getBoolean(str51);
            }
            String str52 = "ALBUM_SELECT_CIRCLE_DRAWABLE";
            if (bundle.containsKey(str52)) {
                instance.setSelectCircleDrawable(bundle.getInt(str52));
            }
            String str53 = "ALBUM_SELECT_CONTAINER_BUTTON";
            if (bundle.containsKey(str53)) {
                instance.selectContainerButton = bundle.getBoolean(str53);
            }
            String str54 = "ALBUM_ASSET_HEADER_CONTAINER";
            if (bundle.containsKey(str54)) {
                instance.assetHeaderContainer = bundle.getBoolean(str54);
            }
            String str55 = "ALBUM_SELECT_CONTAINER_OPT";
            if (bundle.containsKey(str55)) {
                // Turning this on here leaves selectContainerRemainSize at whatever value it
                // already holds; build()'s swap has already run.
                instance.selectContainerOpt = bundle.getBoolean(str55);
            }
            String str56 = "ALBUM_MULTI_MODE";
            if (bundle.containsKey(str56)) {
                instance.multiMode = bundle.getInt(str56);
            }
            String str57 = "ALBUM_ASSET_DIVIDE_BY_MONTH";
            if (bundle.containsKey(str57)) {
                instance.assetDivideByMonth = bundle.getBoolean(str57);
            }
            String str58 = "ALBUM_ASSET_INTERCEPT_CLICK_WHEN_NOT_CLICKABLE";
            if (bundle.containsKey(str58)) {
                instance.assetInterceptClickWhenNotClickable = bundle.getBoolean(str58);
            }
            String str59 = "ALBUM_PREVIEW_AREA_CLEAR_MODE_STAY_BUTTON";
            if (bundle.containsKey(str59)) {
                instance.previewAreaClearModeStayButton = bundle.getBoolean(str59);
            }
            String str60 = "ALBUM_BUBBLE_LOCATION_OPTI";
            if (bundle.containsKey(str60)) {
                instance.bubbleLocationOpti = bundle.getBoolean(str60);
            }
            String str61 = "ALBUM_MULTI_SELECT_INTERCEPT";
            if (bundle.containsKey(str61)) {
                instance.multiSelectIntercept = bundle.getBoolean(str61);
            }
            // Returns the same mutable instance; the caller owns it and may keep changing its
            // fields.
            return instance;
        }
    }

    // Writes each value only where the bundle does not already hold the key
    public final void toBundle(Bundle bundle) {
        // applyVoidOneRefs returns true when a replacement has run, in which case this method
        // writes nothing.
        if (PatchProxy.applyVoidOneRefs(bundle, this, AlbumConfig.class, "1")) {
            return;
        }
        // Because existing keys are kept, a bundle that already holds album_title_text "A" still
        // holds "A" after this call, even if titleText is "B".
        String str = "album_enter_toast_str";
        if (!bundle.containsKey(str)) {
            // Null strings are written as null entries, so the key exists afterwards and
            // fromBundle will read it, with each key's own fallback.
            bundle.putString(str, this.enterToastStr);
        }
        String str2 = "album_enter_toast_button_str";
        if (!bundle.containsKey(str2)) {
            bundle.putString(str2, this.enterToastButtonStr);
        }
        String str3 = "album_enable_select_directory";
        if (!bundle.containsKey(str3)) {
            bundle.putBoolean(str3, this.enableSelectDirectory);
        }
        String str4 = "album_title_text";
        if (!bundle.containsKey(str4)) {
            bundle.putString(str4, this.titleText);
        }
        String str5 = "album_sub_title_text";
        if (!bundle.containsKey(str5)) {
            bundle.putString(str5, this.subTitleText);
        }
        String str6 = "album_sub_title_show";
        if (!bundle.containsKey(str6)) {
            bundle.putBoolean(str6, this.subTitleShow);
        }
        String str7 = "album_no_file_desc";
        if (!bundle.containsKey(str7)) {
            bundle.putString(str7, this.noFileDesc);
        }
        String str8 = "album_no_file_sub_desc";
        if (!bundle.containsKey(str8)) {
            bundle.putString(str8, this.noFileSubDesc);
        }
        String str9 = "album_no_file_sub_desc_show";
        if (!bundle.containsKey(str9)) {
            bundle.putBoolean(str9, this.noFileSubDescShow);
        }
        String str10 = "album_no_file_icon_show";
        if (!bundle.containsKey(str10)) {
            bundle.putBoolean(str10, this.noFileIconShow);
        }
        String str11 = "album_scale_type";
        if (!bundle.containsKey(str11)) {
            bundle.putInt(str11, this.scaleType);
        }
        String str12 = "content_view_background_color";
        // The -1 unset marker is never written, so a bundle built from a default config has no
        // background color key.
        if (!bundle.containsKey(str12) && this.contentViewBackgroundColor != -1) {
            bundle.putInt(str12, this.contentViewBackgroundColor);
        }
        String str13 = "album_title_bar_remove_close_icon";
        if (!bundle.containsKey(str13)) {
            bundle.putBoolean(str13, this.titleBarRemoveCloseIcon);
        }
        String str14 = "album_mask_fadeinout";
        if (!bundle.containsKey(str14)) {
            bundle.putBoolean(str14, this.maskFadeInOut);
        }
        String str15 = "album_title_bar_round_corner";
        if (!bundle.containsKey(str15)) {
            bundle.putBoolean(str15, this.titleBarRoundCorner);
        }
        String str16 = "album_title_bar_corner_radius";
        if (!bundle.containsKey(str16)) {
            bundle.putFloat(str16, this.titleBarCornerRadius);
        }
        String str17 = "album_des_str";
        if (!bundle.containsKey(str17)) {
            bundle.putString(str17, this.desStr);
        }
        String str18 = "ALBUM_SHOW_DEFAULT_DES_STR";
        if (!bundle.containsKey(str18)) {
            bundle.putBoolean(str18, this.showDefaultDesStr);
        }
        String str19 = "ALBUM_SHOW_NO_SELECT_MEDIA_STR";
        if (!bundle.containsKey(str19)) {
            bundle.putString(str19, this.showNoSelectMediaStr);
        }
        String str20 = "album_next_des_str";
        if (!bundle.containsKey(str20)) {
            bundle.putString(str20, this.nextDesStr);
        }
        String str21 = "album_next_empty_toast_str";
        if (!bundle.containsKey(str21)) {
            bundle.putString(str21, this.nextEmptyToastStr);
        }
        String str22 = "album_next_text_with_number";
        if (!bundle.containsKey(str22)) {
            bundle.putBoolean(str22, this.nextTextWithNumber);
        }
        String str23 = "album_next_step_drawable";
        if (!bundle.containsKey(str23)) {
            // Unlike the background color, the -1 "no drawable" marker is written, and fromBundle
            // reads it back as -1.
            bundle.putInt(str23, this.nextStepDrawable);
        }
        String str24 = "album_left_btn_drawable";
        if (!bundle.containsKey(str24)) {
            bundle.putInt(str24, this.leftBtnDrawable);
        }
        String str25 = "album_show_selected_count";
        if (!bundle.containsKey(str25)) {
            bundle.putBoolean(str25, this.showSelectedCount);
        }
        String str26 = "ALBUM_SHOW_SELECTED_TOTAL_DURATION_WITH_ICON";
        if (!bundle.containsKey(str26)) {
            bundle.putBoolean(str26, this.showSelectedTotalDurationWithIcon);
        }
        String str27 = "ALBUM_SHOW_PICTURE_DURATION";
        if (!bundle.containsKey(str27)) {
            bundle.putBoolean(str27, this.showPictureDuration);
        }
        String str28 = "ALBUM_RECOMMEND_MAX_DURATION";
        if (!bundle.containsKey(str28)) {
            // Written even when still -1, so the unset marker survives a round trip.
            bundle.putLong(str28, this.recommendMaxDuration);
        }
        String str29 = "ALBUM_RECOMMEND_DURATION_STR";
        if (!bundle.containsKey(str29)) {
            bundle.putString(str29, this.recommendDurationStr);
        }
        String str30 = "ALBUM_ERROR_TIP_STYLE";
        if (!bundle.containsKey(str30)) {
            bundle.putInt(str30, this.errorTipStyle);
        }
        String str31 = "album_scroll_to_path";
        if (!bundle.containsKey(str31)) {
            bundle.putString(str31, this.scrollToPath);
        }
        String str32 = "album_selected_data_scroll_to_center";
        if (!bundle.containsKey(str32)) {
            bundle.putBoolean(str32, this.selectedDataScrollToCenter);
        }
        String str33 = "album_list_column_count";
        if (!bundle.containsKey(str33)) {
            bundle.putInt(str33, this.listColumnCount);
        }
        String str34 = "media_aspect_ratio";
        if (!bundle.containsKey(str34)) {
            bundle.putFloat(str34, this.mediaAspectRatio);
        }
        String str35 = "album_next_step_with_total";
        if (!bundle.containsKey(str35)) {
            bundle.putBoolean(str35, this.nextStepWithTotal);
        }
        String str36 = "ALBUM_SELECT_CONTAINER_SHOW";
        if (!bundle.containsKey(str36)) {
            bundle.putBoolean(str36, this.selectContainerShow);
        }
        String str37 = "ALBUM_STICKY_SELECT_BAR";
        if (!bundle.containsKey(str37)) {
            bundle.putBoolean(str37, this.stickySelectBar);
        }
        String str38 = "ALBUM_SELECT_CONTAINER_REMAIN_SIZE";
        if (!bundle.containsKey(str38)) {
            // Writes the pixel value as currently held, including any 56dp swap made by build().
            bundle.putInt(str38, this.selectContainerRemainSize);
        }
        String str39 = "ALBUM_HIDE_DEF_SEC_WHEN_VIDEO_SHOW";
        if (!bundle.containsKey(str39)) {
            bundle.putBoolean(str39, this.hideDefSecWhenVideoShow);
        }
        String str40 = "ALBUM_SELECTED_VIDEO_DURATION";
        if (!bundle.containsKey(str40)) {
            bundle.putLong(str40, this.selectedVideoDuration);
        }
        String str41 = "ALBUM_CONTENT_PADDING_BOTTOM";
        if (!bundle.containsKey(str41)) {
            bundle.putInt(str41, this.contentPaddingBottom);
        }
        String str42 = "ALBUM_LIST_MARGIN_BOTTOM";
        if (!bundle.containsKey(str42)) {
            bundle.putInt(str42, this.listMarginBottom);
        }
        String str43 = "ALBUM_SLIDER_TYPE_KEY";
        // A null key is left out entirely, so reading the bundle back keeps sliderTypeKey null.
        if (!bundle.containsKey(str43) && this.sliderTypeKey != null) {
            bundle.putInt(str43, this.sliderTypeKey.intValue());
        }
        String str44 = "ALBUM_ALL_TAB_NAME";
        if (!bundle.containsKey(str44)) {
            bundle.putString(str44, this.allTabName);
        }
        String str45 = "ALBUM_VIDEO_TAB_NAME";
        if (!bundle.containsKey(str45)) {
            bundle.putString(str45, this.videoTabName);
        }
        String str46 = "ALBUM_IMAGE_TAB_NAME";
        if (!bundle.containsKey(str46)) {
            bundle.putString(str46, this.imageTabName);
        }
        String str47 = "ALBUM_SCREENSHOT_TAB_NAME";
        if (!bundle.containsKey(str47)) {
            bundle.putString(str47, this.screenshotTabName);
        }
        String str48 = "ALBUM_SHOW_ASSET_FOOTER";
        if (!bundle.containsKey(str48)) {
            bundle.putString(str48, this.assetFooter);
        }
        String str49 = "ALBUM_SHOW_ASSET_HEADER";
        if (!bundle.containsKey(str49)) {
            bundle.putString(str49, this.assetHeader);
        }
        // The write order differs from fromBundle for these keys, which has no effect because each
        // value is stored under its own key.
        String str50 = "ALBUM_BANNER_SCALE_ENABLE";
        if (!bundle.containsKey(str50)) {
            bundle.putBoolean(str50, this.bannerScaleEnable);
        }
        String str51 = "ALBUM_TAB_COLOR";
        if (!bundle.containsKey(str51)) {
            bundle.putInt(str51, this.tabColor);
        }
        String str52 = "ALBUM_SELECT_CIRCLE_DRAWABLE";
        if (!bundle.containsKey(str52)) {
            bundle.putInt(str52, this.selectCircleDrawable);
        }
        String str53 = "ALBUM_SELECT_CONTAINER_BUTTON";
        if (!bundle.containsKey(str53)) {
            bundle.putBoolean(str53, this.selectContainerButton);
        }
        String str54 = "ALBUM_ASSET_HEADER_CONTAINER";
        if (!bundle.containsKey(str54)) {
            bundle.putBoolean(str54, this.assetHeaderContainer);
        }
        String str55 = "ALBUM_SELECT_CONTAINER_OPT";
        if (!bundle.containsKey(str55)) {
            bundle.putBoolean(str55, this.selectContainerOpt);
        }
        String str56 = "ALBUM_MULTI_MODE";
        if (!bundle.containsKey(str56)) {
            bundle.putInt(str56, this.multiMode);
        }
        String str57 = "ALBUM_ASSET_DIVIDE_BY_MONTH";
        if (!bundle.containsKey(str57)) {
            bundle.putBoolean(str57, this.assetDivideByMonth);
        }
        String str58 = "ALBUM_ASSET_INTERCEPT_CLICK_WHEN_NOT_CLICKABLE";
        if (!bundle.containsKey(str58)) {
            bundle.putBoolean(str58, this.assetInterceptClickWhenNotClickable);
        }
        String str59 = "ALBUM_PREVIEW_AREA_CLEAR_MODE_STAY_BUTTON";
        if (!bundle.containsKey(str59)) {
            bundle.putBoolean(str59, this.previewAreaClearModeStayButton);
        }
        String str60 = "ALBUM_BUBBLE_LOCATION_OPTI";
        if (!bundle.containsKey(str60)) {
            bundle.putBoolean(str60, this.bubbleLocationOpti);
        }
        String str61 = "ALBUM_MULTI_SELECT_INTERCEPT";
        if (!bundle.containsKey(str61)) {
            // Last key; keys already in the bundle are left unchanged, so callers who want fresh
            // values must remove those keys first.
            bundle.putBoolean(str61, this.multiSelectIntercept);
        }
    }
}
