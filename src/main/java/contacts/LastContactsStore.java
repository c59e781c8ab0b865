package contacts;

import android.content.Context;

import com.kwai.framework.model.user.QCurrentUser;

/** Where the contacts last shared to are kept: one preferences file per signed-in user. */
public final class LastContactsStore {
    public final Context context;

    public LastContactsStore(Context context) {
        this.context = context;
    }

    /** The signed-in user's id, which names this user's contacts file. */
    public String getUserId() {
        return QCurrentUser.me().getId();
    }
}
