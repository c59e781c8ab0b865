package common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.PowerManager;

import java.util.Locale;

/**
 * Device and app state that web pages are told through the user agent: low-end phone, dark mode,
 * battery saver and the UI language.
 */
public class CommonParams implements account.AccountInfo, appinfo.AppInfo {
    public final Context context;

    public CommonParams(Context context) {
        this.context = context;
    }

    /** A low-end phone: the system counts it as a low-RAM device. */
    public boolean isLp() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }

    /** The app shows its dark (night) theme. */
    public boolean isDm() {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The phone runs in battery-saver (low battery) mode. */
    public boolean isLb() {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return manager != null && manager.isPowerSaveMode();
    }

    /** The UI language as a lower-case tag, e.g. "zh-cn". */
    public String getLanguage() {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.toLanguageTag().toLowerCase(Locale.US);
    }

    /** The signed-in user's id, "" before login. */
    @Override
    public String getUserId() {
        return com.kwai.framework.model.user.QCurrentUser.me().getId();
    }

    /** The account has no id across products in this app. */
    @Override
    public String getGlobalId() {
        return null;
    }

    @Override
    public String getChannel() {
        return appenv.AppEnv.channel;
    }

    @Override
    public String getProductName() {
        return appenv.AppEnv.productName;
    }

    /** No hot-fix patch is ever installed, so there is no patch version. */
    @Override
    public String getHotfixPatchVersion() {
        return null;
    }
}
