package com.velbeno.gifshow.webview.jsmodel.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.llcrm.R;

/**
 * A title bar button as a web page sets it: shown or not, a built-in icon, the icon's remote images,
 * a text with its colour, and the script event fired on click.
 */
public class JsPageButtonParams {
    @SerializedName("show")
    public boolean mShow = true;

    @SerializedName("icon")
    public Icon mIcon;

    @SerializedName("iconUrl")
    public IconUrl mIconUrl;

    @SerializedName("text")
    public String mText;

    @SerializedName("textColor")
    public String mTextColor;

    @SerializedName("onClick")
    public String mOnClick;

    /** The built-in icons; CUSTOM takes its images from iconUrl. */
    public enum Icon {
        @SerializedName("back") BACK(R.drawable.common_nav_back_black, R.drawable.common_yoda_nav_back),
        @SerializedName("close") CLOSE(R.drawable.common_nav_close_black, R.drawable.common_yoda_nav_close),
        @SerializedName("custom") CUSTOM(0, 0);

        private final int lightRes;
        private final int darkRes;

        Icon(int lightRes, int darkRes) {
            this.lightRes = lightRes;
            this.darkRes = darkRes;
        }

        public static boolean isValid(Icon icon) {
            return icon != null;
        }

        /** The icon's drawable for a light or dark title bar; null for CUSTOM. */
        public Drawable getStableDrawable(Context context, boolean dark) {
            int res = dark ? darkRes : lightRes;
            return res == 0 ? null : ContextCompat.getDrawable(context, res);
        }
    }

    /** Remote images of a CUSTOM icon, for its normal and pressed state. */
    public static class IconUrl {
        @SerializedName("normal")
        public String mNormal;

        @SerializedName("pressed")
        public String mPressed;

        public static boolean isValid(IconUrl iconUrl) {
            return iconUrl != null && (iconUrl.mNormal != null && !iconUrl.mNormal.isEmpty()
                    || iconUrl.mPressed != null && !iconUrl.mPressed.isEmpty());
        }
    }
}
