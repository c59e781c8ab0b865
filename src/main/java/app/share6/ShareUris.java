/*
 * Turns a file into a Uri for system sharing, choosing the helper by Android version.
 */
package app.share6;

import android.net.Uri;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.FileUriUtils;

import share.EnvironmentConfig;
import share.util.ShareFileUris;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareUris {
    /**
     * An SDK_INT below 26 means a version before Android 8.0.
     */
    public static final boolean isPreOreo() {
        return Build.VERSION.SDK_INT < 26;
    }

    public static final Uri toShareUri(File shareUri, String shareContentType) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareUri, shareContentType, null, ShareUris.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Uri) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(shareUri, "$this$toSystemShareUri");
        Intrinsics.checkNotNullParameter(shareContentType, "shareContentType");
        // Before API 26, FileUriUtils.getShareUri gets the app context and the content type. From
        // 26 on, ShareFileUris.fromFile is used and the content type is only null-checked.
        return isPreOreo() ? FileUriUtils.getShareUri(EnvironmentConfig.INSTANCE.getContext(), shareContentType, shareUri) : ShareFileUris.fromFile(shareUri);
    }
}
