/*
 * Static lookups from a channel key to an app package name and to an activity class name. Each
 * returns an empty string for any key it does not know. Both switch on String.hashCode and then
 * confirm with equals, so a different key with a matching hash still gets the empty string.
 * ShareSubscriber uses the package lookup to aim its delayed launch.
 */
package app.share6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class ShareChannelUtils {
    /**
     * Six keys are mapped, several of them to the same package. An unknown key gives "" rather
     * than null, so callers must test for emptiness.
     */
    public static final String channelToPackage(String channelName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(channelName, null, ShareChannelUtils.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        // A hash match alone is not enough: each case checks equals and returns "" on a collision
        // instead of falling through to the next case.
        switch (channelName.hashCode()) {
            case -1491790739:
                if (channelName.equals("wechatMoments")) {
                    return "com.tencent.mm";
                }
                return "";
            case -791770330:
                if (channelName.equals("wechat")) {
                    return "com.tencent.mm";
                }
                return "";
            case 3616:
                if (channelName.equals("qq")) {
                    return "com.tencent.mobileqq";
                }
                return "";
            case 113011944:
                if (channelName.equals("weibo")) {
                    return "com.sina.weibo";
                }
                return "";
            case 108102557:
                if (channelName.equals("qzone")) {
                    return "com.tencent.mobileqq";
                }
                return "";
            case 330575769:
                if (channelName.equals("wechatWow")) {
                    return "com.tencent.mm";
                }
                return "";
            default:
                return "";
        }
    }

    /**
     * Covers four keys only, so keys that channelToPackage knows but this method does not list get
     * "". A patch hook result is returned without a check.
     */
    public static final String channelToActivity(String channelName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(channelName, null, ShareChannelUtils.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        switch (channelName.hashCode()) {
            case -1491790739:
                if (channelName.equals("wechatMoments")) {
                    return "com.tencent.mm.ui.tools.ShareToTimeLineUI";
                }
                return "";
            case -791770330:
                if (channelName.equals("wechat")) {
                    return "com.tencent.mm.ui.tools.ShareImgUI";
                }
                return "";
            case 3616:
                if (channelName.equals("qq")) {
                    return "com.tencent.mobileqq.activity.JumpActivity";
                }
                return "";
            case 113011944:
                if (channelName.equals("weibo")) {
                    return "com.sina.weibo.composerinde.ComposerDispatchActivity";
                }
                return "";
            default:
                return "";
        }
    }
}
