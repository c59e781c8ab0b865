/*
 * Factory that reports itself as always available and builds a MoreShare from the share data and
 * configuration. createOperation delegates to ConfigurableShareFactory's default implementation
 * and passes this factory along with the arguments. Both methods first offer the call to a patch
 * hook, whose result replaces the normal one.
 */
package app.share6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import share.ConfigurableShareFactory;
import share.ShareConfiguration;
import share.ShareOperationBase;
import share.ShareUrlManager;
import sharemodel.ShareInfo;

import kotlin.jvm.internal.Intrinsics;

public final class MoreShareFactory implements ConfigurableShareFactory<ShareConfiguration> {
    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public ShareOperationBase createShare(ShareInfo.ShareData shareData, ShareConfiguration conf, String outResId, String errorToastMsg, ShareUrlManager urlMgr) {
        if (PatchProxy.isSupport(MoreShareFactory.class)) {
            Object apply = PatchProxy.apply(new Object[]{shareData, conf, outResId, errorToastMsg, urlMgr}, this, MoreShareFactory.class, "1");
            // A result other than the sentinel is cast, so a patch must return a
            // ShareOperationBase.
            if (apply != PatchProxyResult.class) {
                return (ShareOperationBase) apply;
            }
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(urlMgr, "urlMgr");
        return new MoreShare(shareData, conf);
    }

    @Override
    public ShareOperationBase createOperation(ShareInfo.ShareData shareData, ShareConfiguration conf, String outResId, String errorToastMsg, ShareUrlManager urlMgr) {
        if (PatchProxy.isSupport(MoreShareFactory.class)) {
            Object apply = PatchProxy.apply(new Object[]{shareData, conf, outResId, errorToastMsg, urlMgr}, this, MoreShareFactory.class, "2");
            if (apply != PatchProxyResult.class) {
                return (ShareOperationBase) apply;
            }
        }
        // Only conf and urlMgr are required to be non-null here. shareData and the two strings
        // reach the default implementation as given.
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(urlMgr, "urlMgr");
        return ConfigurableShareFactory.DefaultImpls.createOperation(this, shareData, conf, outResId, errorToastMsg, urlMgr);
    }
}
