package app.welvilio.pay;

import android.text.TextUtils;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;

/** Small helpers of the fans-group pages: who is the current user, "0"/"1" flags, a progress dialog. */
public final class EventData {

    public static final EventData INSTANCE = new EventData();

    private EventData() {
    }

    /** Whether the id is the current user's id. */
    public boolean isMe(String userId) {
        return !TextUtils.isEmpty(userId) && TextUtils.equals(userId, QCurrentUser.me().getId());
    }

    public static boolean isSelf(String userId) {
        return INSTANCE.isMe(userId);
    }

    public static String toFlagString(boolean flag) {
        return flag ? "1" : "0";
    }

    /** "1" or "true" is set; anything else, null included, is not. */
    public static boolean parseBooleanFlag(String flag) {
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }

    public ProgressFragment showProgressFragment(GifshowActivity activity) {
        ProgressFragment fragment = new ProgressFragment();
        fragment.showDialog(activity.getSupportFragmentManager(), "WelviLioProgress");
        return fragment;
    }
}
