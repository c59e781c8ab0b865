/*
 * Permission check for a share that validates its channel, method, mode and share object as
 * non-null and then allows the share in every case; the provider argument is never read.
 */
package share;

import kotlin.jvm.JvmDefault;
import kotlin.jvm.internal.Intrinsics;
import sharemodel.ShareInfo;

public final class ShareAllowance {

    @JvmDefault
    public static boolean isAllowed(ShareImageProvider installShareIsAllowed, String shareChannel, String shareMethod, String shareMode, ShareInfo.ShareData shareObject) {
        // Each check throws when its argument is null, so a call with any null argument fails
        // instead of returning true.
        Intrinsics.checkNotNullParameter(shareChannel, "shareChannel");
        Intrinsics.checkNotNullParameter(shareMethod, "shareMethod");
        Intrinsics.checkNotNullParameter(shareMode, "shareMode");
        Intrinsics.checkNotNullParameter(shareObject, "shareObject");
        return true;
    }
}
