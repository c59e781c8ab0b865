package qq;

import android.content.Context;

import com.velbeno.utility.SystemUtil;

/** Whether QQ, which QQ login goes through, is installed. */
public final class QQAppChecker {
    private QQAppChecker() {
    }

    public static boolean isAvailable(Context context) {
        return SystemUtil.isAppInstalled(context, "com.tencent.mobileqq");
    }
}
