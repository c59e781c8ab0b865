/*
 * Static notify methods that ShareIMCallback.EMPTY delegates to. All three have empty bodies, and
 * the share list arrives as a raw Collection.
 */
package im.share;

import java.util.Collection;

public final class ShareIMCallbackHelper {
    public static void notifyShare(ShareIMCallback callback, @androidx.annotation.NonNull String platform, Collection shareInfoList) {
    }

    public static void notifyShareSuccess(ShareIMCallback callback, @androidx.annotation.NonNull String platform, Collection shareInfoList) {
    }

    public static void notifyCancel(ShareIMCallback callback) {
    }
}
