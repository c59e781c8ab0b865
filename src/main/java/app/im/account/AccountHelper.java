package app.im.account;

import com.kwai.framework.model.user.QCurrentUser;

/**
 * The IM account: the signed-in user of the app. Its id is the IM user id, the sender of the
 * messages it sends and the name its message database is kept under; all are "" when signed out.
 */
public final class AccountHelper {
    private AccountHelper() {
    }

    public static String getUserId() {
        String id = QCurrentUser.ME.getId();
        return id == null ? "" : id;
    }

    public static String getCurrentUserId() {
        return getUserId();
    }

    public static String getUid() {
        return getUserId();
    }

    public static String getCurrentAccountId() {
        return getUserId();
    }

    public static String getSender() {
        return getUserId();
    }

    public static String getAccountName() {
        return getUserId();
    }
}
