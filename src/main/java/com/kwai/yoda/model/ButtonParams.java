package com.kwai.yoda.model;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.llcrm.R;

/**
 * A title-bar button that a web page asks for, placed by its position.
 */
public class ButtonParams {
    public PositionId mButtonId;
    /** The page action the button runs ("close", "backOrClose", "none"). */
    public String mPageAction;
    /** "textView" or "imageView". */
    @SerializedName("viewType")
    public String mViewType;
    /** The text of a text button. */
    @SerializedName("text")
    public String mText;
    /** The text color ("#RRGGBB", or "default" for the page's title color). */
    @SerializedName("textColor")
    public String mTextColor;
    /** An image button's picture: an http(s) URL or the name of a built-in icon. */
    @SerializedName("image")
    public String mImage;
    /** What the button stands for, told back to the page on click; no role, no click. */
    @SerializedName("role")
    public String mRole;
    /** The title shown at the centre. */
    @SerializedName("title")
    public String mTitle;

    /** The built-in icons an image button can name. */
    public enum Icon {
        BACK(R.drawable.common_yoda_nav_back),
        CAMERA(R.drawable.common_yoda_nav_camera),
        CHAT(R.drawable.common_yoda_nav_chat),
        CLOSE(R.drawable.common_yoda_nav_close),
        DELETE(R.drawable.common_yoda_nav_delete),
        DONE(R.drawable.common_yoda_nav_done),
        EDIT(R.drawable.common_yoda_nav_edit),
        FEEDBACK(R.drawable.common_yoda_nav_feedback),
        INFO(R.drawable.common_yoda_nav_info),
        MORE(R.drawable.common_yoda_nav_more),
        REFRESH(R.drawable.common_yoda_nav_refresh),
        SHARE(R.drawable.common_yoda_nav_share),
        WALLET(R.drawable.common_yoda_nav_wallet);

        public final int mIconId;

        Icon(int iconId) {
            this.mIconId = iconId;
        }
    }

    /**
     * The places of the title bar; each is the view id of the button put there.
     */
    public enum PositionId {
        LEFT1(R.id.title_bar_left1, "left1"),
        LEFT2(R.id.title_bar_left2, "left2"),
        CENTER(R.id.title_bar_center, "center"),
        RIGHT1(R.id.title_bar_right1, "right1"),
        RIGHT2(R.id.title_bar_right2, "right2");

        public final int mPositionId;
        /** The position's name as pages write it. */
        public final String mValue;

        PositionId(int positionId, String value) {
            this.mPositionId = positionId;
            this.mValue = value;
        }
    }
}
