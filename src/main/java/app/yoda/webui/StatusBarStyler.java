/*
 * Applies the status bar settings a page sends in StatusBarParams to the hosting activity's
 * window. attachView resolves a color, taking mBackgroundColor when it is valid or a fixed color
 * for the dark type. applyStatusBarPosition then picks the immersive, fixed or default layout, and
 * the first two also clear the content view's padding.
 */
package app.yoda.webui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import app.color.ColorUtils;
import app.ui.StatusBarUtils;
import app.window.WindowUtils;
import yoda.params.StatusBarParams;
import yoda.webview.ViewBinder;

/**
 * 只负责解析/执行 StatusBarParams。
 */
public class StatusBarStyler implements ViewBinder {
    public Activity activity;
    public YodaBaseWebView webView;

    public StatusBarStyler(Activity activity, YodaBaseWebView yodaBaseWebView) {
        this.activity = activity;
        this.webView = yodaBaseWebView;
    }

    @Override
    public void attachView(StatusBarParams info) {
        if (PatchProxy.applyVoidOneRefs(info, this, StatusBarStyler.class, "1")) {
            return;
        }

        // Zero stays the color when neither branch matches, and that zero is what the default
        // position passes to setStatusBar.
        int finalColor = 0;

        // 当颜色值有效的时候优先使用该值
        if (info.mBackgroundColor != null && ColorUtils.isValidColor(info.mBackgroundColor)) {
            finalColor = Color.parseColor(info.mBackgroundColor);
        } else if (info.mStatusBarColorType != null && info.mStatusBarColorType.equals("dark")) {
            // 在背景颜色无效的情况下，“dark” 模式使用默认颜色
            finalColor = Color.parseColor("#19191E");

            Window window = activity.getWindow();

            if (window == null) {
                // Without a window the method returns before applyStatusBarPosition, so the
                // position is not applied either.
                return;
            }

            int flags = window.getDecorView().getSystemUiVisibility();
            window.setStatusBarColor(Color.parseColor("#19191E"));
            // Only the light status bar flag is cleared; the other visibility flags are kept as
            // they were.
            window.getDecorView().setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        applyStatusBarPosition(info.mPosition, finalColor, info.mStatusBarColorType);
    }

    /**
     * 设置状态栏的位置和颜色。
     *
     * @param position       状态栏的位置，可选值为"none"、"fixed"和"default"。
     * @param color          状态栏颜色值。
     * @param colorMode      状态栏模式，可选值为"dark"和"light"。
     */
    public void applyStatusBarPosition(String position, int color, String colorMode) {
        if (PatchProxy.isSupport(StatusBarStyler.class) && PatchProxy.applyVoidThreeRefs(position, color, colorMode, this, StatusBarStyler.class, "2")) {
            return;
        }

        // Only KwaiYodaWebViewActivity hosts are restyled; other activities return before the
        // position is even recorded.
        if (!(activity instanceof KwaiYodaWebViewActivity)) {
            return;
        }
        if (TextUtils.isEmpty(position)) {
            return;
        }

        // Recorded before the switch, so an unrecognized position is still stored on the runtime
        // state even though it changes nothing.
        webView.getRunTimeState().setStatusBarPosition(position);

        switch (position) {
            case "none":
                WindowUtils.setImmersive(activity.getWindow(), true);
                resetContentPadding(activity);
                break;
            case "fixed":
                WindowUtils.setImmersive(activity.getWindow(), false);
                StatusBarUtils.setStatusBar(activity, 0, "dark".equals(colorMode), true);
                resetContentPadding(activity);
                break;
            case "default":
                // The boolean here is true for any mode except "light", null included, while the
                // fixed case passes true only for "dark".
                StatusBarUtils.setStatusBar(activity, color, !"light".equals(colorMode), false);
                WindowUtils.setImmersive(activity.getWindow(), false);
                break;
            default:
                break;
        }
    }

    public final void resetContentPadding(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, StatusBarStyler.class, "3")) {
            return;
        }

        View content = activity.findViewById(android.R.id.content);
        // Padding is cleared on all four sides, not only the top.
        content.setPadding(0, 0, 0, 0);
    }
}
