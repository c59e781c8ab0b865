/*
 * Static notify methods that ShareCallback.EMPTY delegates to. All three have empty bodies, and
 * the share list is taken as a raw Collection.
 */
package im.share;

import java.util.Collection;

public final class ShareCallbackHelper {
    public static void notifyShare(ShareCallback callback, @androidx.annotation.NonNull String platform, Collection shareInfoList) {
    }

    public static void notifyShareSuccess(ShareCallback callback, @androidx.annotation.NonNull String platform, Collection shareInfoList) {
    }

    public static void notifyCancel(ShareCallback callback) {
    }
}
