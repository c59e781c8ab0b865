package account;

import com.kwai.framework.model.user.QCurrentUser;

/**
 * The account the long connection speaks for: the signed-in user.
 */
public final class LinkAccount {
    private LinkAccount() {
    }

    public static String getUid() {
        return QCurrentUser.ME.getId();
    }
}
