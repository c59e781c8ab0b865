package weibo;

import android.content.Context;

import com.velbeno.utility.SystemUtil;

/** Whether the Weibo app, which Weibo single sign-on goes through, is installed. */
public final class WeiboAppChecker {
    private WeiboAppChecker() {
    }

    public static boolean isAvailable(Context context) {
        return SystemUtil.isAppInstalled(context, "com.sina.weibo");
    }
}
