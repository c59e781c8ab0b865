package userhistory;

import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.image.tools.HeadImageSize;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The user last stored on this device (name and avatar), shown by the last-user login entrance. */
public final class UserInfoStore {
    private UserInfoStore() {
    }

    /** The stored avatar urls; one set serves every size. Empty when no user is stored. */
    public static List<CDNUrl> getAvatarUrls(HeadImageSize size) {
        CDNUrl[] avatars = QCurrentUser.me().getAvatars();
        return avatars == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(avatars));
    }

    public static String getUserName() {
        return QCurrentUser.me().getName();
    }
}
