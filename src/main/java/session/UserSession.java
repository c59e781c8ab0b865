package session;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.login.util.ActivityPendingLaunchUtil;

/** The stored login session of the current user: its id and its session token, which a quick re-login trades in. */
public final class UserSession {
    private UserSession() {
    }

    public static String getQuickLoginToken() {
        return QCurrentUser.ME.getToken();
    }

    public static String getUserId() {
        return QCurrentUser.ME.getId();
    }

    /**
     * Forgets a follow-up page left by an earlier sign-up through the platform of this login type
     * (6 WeChat, 8 QQ), so that a new login of that type starts clean.
     */
    public static void clearPendingLogin(int loginType) {
        if (loginType == 6) {
            ActivityPendingLaunchUtil.clear(ActivityPendingLaunchUtil.PendingCategory.NEW_WECHAT_PLATFORM_REGISTER,
                    ActivityPendingLaunchUtil.PendingCategory.NEW_WECHAT_PLATFORM_REGISTER_WITH_PHONE);
        } else if (loginType == 8) {
            ActivityPendingLaunchUtil.clear(ActivityPendingLaunchUtil.PendingCategory.NEW_QQ_PLATFORM_REGISTER,
                    ActivityPendingLaunchUtil.PendingCategory.NEW_QQ_PLATFORM_REGISTER_WITH_PHONE);
        }
    }
}
