package loginhelper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.image.tools.HeadImageSize;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

import appenv.AppEnv;
import session.LoginSessionHelper;
import userhistory.UserInfoStore;

/** Which login ways the entrance may offer. */
public final class LoginAvailability {
    public static final String KWAI_PACKAGE = "com.smile.gifmaker";

    private LoginAvailability() {
    }

    /** Login with the Kwai account needs the Kwai app on the device. */
    public static boolean isKwaiAccountLoginAvailable(Context context, LoginSessionHelper params) {
        Context ctx = context != null ? context : AppEnv.getContext();
        try {
            ctx.getPackageManager().getPackageInfo(KWAI_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Fills the row of the account the device shares with the Kwai app (the stored user): avatar,
     * a tail avatar when more than one url is kept and at most maxTail urls exist, and the name.
     * False, with nothing changed, when no such account is stored.
     */
    public static boolean bindSharedUser(int maxTail, KwaiImageView avatar, KwaiImageView tail, TextView name) {
        String userName = UserInfoStore.getUserName();
        if (TextUtils.isEmpty(userName) || !isKwaiAccountLoginAvailable(null, null)) {
            return false;
        }
        List<CDNUrl> urls = UserInfoStore.getAvatarUrls(HeadImageSize.MIDDLE);
        if (avatar != null && !urls.isEmpty()) {
            avatar.bindUrls(new CDNUrl[] {urls.get(0)});
        }
        if (tail != null) {
            boolean showTail = urls.size() > 1 && urls.size() <= maxTail;
            tail.setVisibility(showTail ? View.VISIBLE : View.GONE);
            if (showTail) {
                tail.bindUrls(new CDNUrl[] {urls.get(urls.size() - 1)});
            }
        }
        if (name != null) {
            name.setText(userName);
        }
        return true;
    }
}
