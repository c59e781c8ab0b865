package avatar;

import android.net.Uri;
import android.text.TextUtils;

import com.kwai.framework.model.user.UserInfo;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.image.tools.HeadImageSize;

import app.misc2.ResourceUtils;

/** Shows a user's avatar in an image view at a head size. */
public final class PluginLoaderContext {
    private PluginLoaderContext() {
    }

    /** Loads the user's head url at the size; the CDN urls stand in when there is none. */
    public static void bindAvatar(KwaiImageView view, UserInfo userInfo, HeadImageSize size) {
        int px = ResourceUtils.dpToPx(size.sizeDp);
        if (!TextUtils.isEmpty(userInfo.mHeadUrl)) {
            view.bindUri(Uri.parse(userInfo.mHeadUrl), px, px);
        } else if (userInfo.mHeadUrls != null && userInfo.mHeadUrls.length > 0) {
            view.bindUrlsWithSize(userInfo.mHeadUrls, null, px, px);
        }
    }
}
