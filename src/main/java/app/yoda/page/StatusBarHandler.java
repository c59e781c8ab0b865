/*
 * Applies the status bar part of a page's parameters to the hosting activity: the background of
 * the status_space view, the window's full-screen state, and the dark or light status bar mode.
 * attachView handles the background, then records and applies the position on the web view's
 * runtime state, then the color type. That order matters because setStatusBarColorType2 reads the
 * recorded position. The web view's launch model keeps the last color type, so restoreDecorFlags
 * can apply it again after leaving full screen.
 */
package app.yoda.page;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModelInternal;

import yoda.params.StatusBarParams;
import yoda.ui.WindowUtils;
import app.color.ColorUtils;
import yoda.utils.StatusBarUtils;
import yoda.webview.ViewBinder;

/**
 * Applies the status bar parameters of a page to its activity.
 */
public class StatusBarHandler implements ViewBinder {

    public Activity activity;
    /**
     * Looked up once in the constructor; a layout without status_space leaves it null.
     */
    public View statusSpace;
    public YodaBaseWebView webView;

    public StatusBarHandler(Activity activity, YodaBaseWebView yodaBaseWebView) {
        this.activity = activity;
        this.statusSpace = activity.findViewById(R.id.status_space);
        this.webView = yodaBaseWebView;
    }

    /**
     * Leaves full screen mode and reapplies the status bar color type of the launch model.
     */
    public void restoreDecorFlags() {
        if (PatchProxy.applyVoid(null, this, StatusBarHandler.class, "5")) {
            return;
        }
        // Only an exact match with SYSTEM_UI_FLAG_FULLSCREEN counts; if any other flag is also
        // set, nothing is restored.
        if (activity.getWindow().getDecorView().getSystemUiVisibility()
                == View.SYSTEM_UI_FLAG_FULLSCREEN) {
            // The layout flags keep content laid out under the status bar while the bar itself
            // comes back.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The stored color type is applied again after the flags change; with no launch model
            // this step is skipped.
            if (webView.getLaunchModel() != null) {
                setStatusBarColorType2(webView.getLaunchModel().getStatusBarColorType());
            }
        }
    }

    @Override
    public void attachView(StatusBarParams statusBarParams) {
        if (PatchProxy.applyVoidOneRefs(statusBarParams, this, StatusBarHandler.class, "1")) {
            return;
        }
        String mBackgroundColor = statusBarParams.mBackgroundColor;
        // The nested PatchProxy calls with ids 4 and 3 can skip a single step of attachView while
        // the remaining steps still run.
        if (!PatchProxy.applyVoidOneRefs(mBackgroundColor, this, StatusBarHandler.class, "4")) {
            // "default" maps to LaunchModelInternal.DEFAULT_BG_COLOR; an empty or invalid value
            // leaves the background as it was.
            if (TextUtils.equals(mBackgroundColor, "default")) {
                statusSpace.setBackgroundColor(Color.parseColor(LaunchModelInternal.DEFAULT_BG_COLOR));
            } else if (!TextUtils.isEmpty(mBackgroundColor) && ColorUtils.isValidColor(mBackgroundColor)) {
                statusSpace.setBackgroundColor(Color.parseColor(mBackgroundColor));
            }
        }

        String mPosition = statusBarParams.mPosition;
        if (!PatchProxy.applyVoidOneRefs(mPosition, this, StatusBarHandler.class, "3")
                && !TextUtils.isEmpty(mPosition)) {
            // The position is stored before any branch runs; an unknown value such as "top" is
            // recorded but changes nothing visible.
            webView.getRunTimeState().setStatusBarPosition(mPosition);
            String position = mPosition;
            char branch = 65535;
            // The hashCode switch with equals checks maps "none", "fixed" and "default" to
            // branches 0, 1 and 2; any other string leaves branch at 65535, so no branch runs.
            switch (position.hashCode()) {
                case 3387192:
                    if (position.equals("none")) {
                        branch = 0;
                        break;
                    }
                    break;
                case 97445748:
                    if (position.equals("fixed")) {
                        branch = 1;
                        break;
                    }
                    break;
                case 1544803905:
                    if (position.equals("default")) {
                        branch = 2;
                        break;
                    }
                    break;
            }
            if (branch == 0) {//status_bar_status_none
                // "none" makes the window full screen and hides status_space.
                WindowUtils.setFullScreen(activity.getWindow(), true);
                statusSpace.setVisibility(View.GONE);
            } else if (branch == 1) {//status_bar_status_fixed
                // "fixed" and "default" both undo the full-screen flags first; they differ only in
                // whether status_space is shown.
                restoreDecorFlags();
                statusSpace.setVisibility(View.GONE);
                WindowUtils.setFullScreen(activity.getWindow(), false);
            } else if (branch == 2) {//status_bar_position_default
                restoreDecorFlags();
                statusSpace.setVisibility(View.VISIBLE);
                WindowUtils.setFullScreen(activity.getWindow(), false);
            }
        }
        // Runs even when the position was empty or unknown; after "none" the color type is only
        // recorded, because setStatusBarColorType2 sees the stored position.
        setStatusBarColorType2(statusBarParams.mStatusBarColorType);
    }

    public final void setStatusBarColorType2(String colorType) {
        if (PatchProxy.applyVoidOneRefs(colorType, this, StatusBarHandler.class, "2")) {
            return;
        }
        // Empty input stops here, and so does a recorded position of "none" when there is a launch
        // model. In that case "light" or "dark" is still stored on the launch model, so
        // restoreDecorFlags can apply it later.
        if (TextUtils.isEmpty(colorType)
                || (webView.getLaunchModel() != null && (TextUtils.equals(webView.getRunTimeState().getStatusBarPosition(), "none")))) {
            if ("light".equals(colorType) || "dark".equals(colorType)) {
                if (webView.getLaunchModel() != null) {
                    webView.getLaunchModel().setStatusBarColorType(colorType, 70);
                }
            }
            return;
        }
        String type = colorType;
        switch (type.hashCode()) {
            case 1544803905:
                if (type.equals("default")) {
                    // With a launch model, "default" is handled as "dark" by calling this method
                    // again; without one nothing changes.
                    if (webView.getLaunchModel() != null && !TextUtils.equals("dark", "default")) {
                        setStatusBarColorType2("dark");
                        return;
                    }
                }
                return;
            case 3075958:
                if (type.equals("dark")) {
                    if (webView.getLaunchModel() != null) {
                        webView.getLaunchModel().setStatusBarColorType(colorType, 70);
                    }
                    // "dark" and "light" store the type on the launch model when there is one and
                    // switch the activity's status bar mode; any other value is ignored.
                    StatusBarUtils.setDarkMode(activity, true);
                    return;
                }
                return;
            case 102970646:
                if (type.equals("light")) {
                    if (webView.getLaunchModel() != null) {
                        webView.getLaunchModel().setStatusBarColorType(colorType, 70);
                    }
                    StatusBarUtils.setDarkMode(activity, false);
                    return;
                }
                return;
            default:
                return;
        }

    }
}
