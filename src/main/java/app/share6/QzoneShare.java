/*
 * Channel share bound to a fixed channel key, with all behaviour inherited from BaseChannelShare.
 * The key has a package in channelToPackage but no entry in channelToActivity.
 */
package app.share6;

import share.ShareConfiguration;
import sharemodel.ShareInfo;

import kotlin.jvm.internal.Intrinsics;

public final class QzoneShare extends BaseChannelShare {
    public QzoneShare(ShareInfo.ShareData shareData, ShareConfiguration configuration) {
        super(shareData, configuration, "qzone");
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
    }
}
