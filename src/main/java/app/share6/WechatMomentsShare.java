/*
 * Channel share bound to a fixed channel key, with BaseChannelShare doing all the work. Both
 * lookups in ShareChannelUtils have entries for this key.
 */
package app.share6;

import share.ShareConfiguration;
import sharemodel.ShareInfo;

import kotlin.jvm.internal.Intrinsics;

public final class WechatMomentsShare extends BaseChannelShare {
    public WechatMomentsShare(ShareInfo.ShareData shareData, ShareConfiguration configuration) {
        super(shareData, configuration, "wechatMoments");
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
    }
}
