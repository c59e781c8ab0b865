package toast.impl;

import android.graphics.drawable.Drawable;

import com.kuaishou.llcrm.R;

/** Toasts for web pages: plain, success and error, with the page's duration. */
public final class ToastHelper {

    private ToastHelper() {
    }

    /** Options of one toast; a duration of 0 or less keeps the default. */
    public static final class Config {
        public int duration;
        public boolean sticky;
        public boolean withIcon;

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }

    public static ToastPopup show(String message, Drawable icon, Config config) {
        return ToastPopup.makeTextWithDuration(R.style.style_toast_text, message == null ? "" : message, duration(config));
    }

    public static ToastPopup showSuccess(String message, Config config) {
        return ToastPopup.makeTextWithDuration(R.style.style_toast_success, message == null ? "" : message, duration(config));
    }

    public static ToastPopup showError(String message, Config config) {
        return ToastPopup.makeTextWithDuration(R.style.style_toast_alert, message == null ? "" : message, duration(config));
    }

    private static int duration(Config config) {
        return config == null || config.duration <= 0 ? 0 : config.duration;
    }
}
