/*
 * Supplies ShareUriHandler operations to the share framework and reports itself available in every
 * case.
 */
package app.share7;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import share.RawShareServiceFactory;
import share.ShareConfiguration;
import share.ShareOperationBase;
import share.ShareUrlManager;
import sharemodel.ShareInfo;

public final class ShareUriHandlerFactory<TConf extends ShareConfiguration> implements RawShareServiceFactory<TConf> {
    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * conf is passed to ShareUriHandler twice, as its own field and as the base configuration that
     * createObservable emits. A null conf or urlMgr throws before the handler is built.
     */
    @Override
    public ShareOperationBase createOperation(ShareInfo.ShareData shareData, TConf conf, String shareMode, String shareId, ShareUrlManager urlMgr) {
        if (PatchProxy.isSupport(ShareUriHandlerFactory.class)) {
            // When the patch hook returns a result, that result is used in place of a new handler.
            Object apply = PatchProxy.apply(new Object[]{shareData, conf, shareMode, shareId, urlMgr}, this, ShareUriHandlerFactory.class, "1");
            if (apply != PatchProxyResult.class) {
                return (ShareOperationBase) apply;
            }
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(urlMgr, "urlMgr");
        return new ShareUriHandler(urlMgr, conf, conf);
    }
}
