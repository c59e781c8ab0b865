/*
 * Picks the QQ share implementation for a requested mode and method, and reports whether QQ
 * sharing is available according to the QQ SDK. createShare switches first on the mode, then on
 * the method. Any null or unrecognized value yields a DefaultShare built from the configuration
 * alone. Each public method first offers its call to PatchProxy, and createOperation otherwise
 * defers to the ConfigurableShareFactory default.
 */
package app.share.qq;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.share.fallback.DefaultShare;
import sharemodel.ShareInfo;
import qqsdk.QqShareSdk;
import share.ConfigurableShareFactory;
import share.ShareConfiguration;
import share.ShareOperationBase;
import share.ShareUrlManager;

public final class QqShareServiceFactory implements ConfigurableShareFactory<ShareConfiguration> {
    @Override // share.ConfigurableShareFactory
    public boolean isAvailable() {
        Object apply = PatchProxy.apply(null, this, QqShareServiceFactory.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Unless a patch answers first, availability comes only from the QQ SDK's isSupported
        // check.
        return QqShareSdk.Companion.isSupported();
    }

    @Override // share.ConfigurableShareFactory
    public ShareOperationBase createShare(ShareInfo.ShareData shareData, ShareConfiguration conf, String shareMethod, String shareMode, ShareUrlManager urlMgr) {
        // The five arguments go to the proxy as an Object array, which is built only when
        // isSupport reports the class as patchable.
        if (PatchProxy.isSupport(QqShareServiceFactory.class)) {
            Object apply = PatchProxy.apply(new Object[]{shareData, conf, shareMethod, shareMode, urlMgr}, this, QqShareServiceFactory.class, "1");
            if (apply != PatchProxyResult.class) {
                return (ShareOperationBase) apply;
            }
        }
        if (shareMode != null) {
            // A null mode goes straight to DefaultShare. The hash comparisons only narrow the
            // candidates, and a branch is taken only after equals confirms "APP" or "SYSTEM". A
            // different string with a matching hash therefore falls through to the final
            // DefaultShare.
            int hashCode = shareMode.hashCode();
            if (hashCode != -1833998801) {
                if (hashCode == 65025 && shareMode.equals("APP")) {
                    // A switch on a String throws NullPointerException on null, hence the null
                    // check. A null or unknown method under a known mode also ends in
                    // DefaultShare.
                    if (shareMethod != null) {
                        // APP and SYSTEM map CARD, TEXT, TOKEN and MINI_PROGRAM to the same
                        // classes. Only PICTURE differs: it gives QqImageShareService here and
                        // QqImageSystemService under SYSTEM. TEXT and TOKEN both give
                        // QqTextSystemService, which builds a system share request in either mode.
                        switch (shareMethod) {
                            case "CARD":
                                return new QqWebPageService(shareData, conf);
                            case "TEXT":
                                return new QqTextSystemService(shareData, conf);
                            case "TOKEN":
                                return new QqTextSystemService(shareData, conf);
                            case "PICTURE":
                                return new QqImageShareService(shareData, conf);
                            case "MINI_PROGRAM":
                                return new QqMiniProgramService(shareData, conf);
                            default:
                                break;
                        }
                    }
                    return new DefaultShare(conf);
                }
            } else if (shareMode.equals("SYSTEM")) {
                if (shareMethod != null) {
                    switch (shareMethod) {
                        case "CARD":
                            return new QqWebPageService(shareData, conf);
                        case "TEXT":
                            return new QqTextSystemService(shareData, conf);
                        case "TOKEN":
                            return new QqTextSystemService(shareData, conf);
                        case "PICTURE":
                            return new QqImageSystemService(shareData, conf);
                        case "MINI_PROGRAM":
                            return new QqMiniProgramService(shareData, conf);
                        default:
                            break;
                    }
                }
                return new DefaultShare(conf);
            }
        }
        return new DefaultShare(conf);
    }

    @Override // share.ConfigurableShareFactory
    public ShareOperationBase createOperation(ShareInfo.ShareData shareData, ShareConfiguration shareConfiguration, String shareMethod, String shareMode, ShareUrlManager shareUrlManager) {
        if (PatchProxy.isSupport(QqShareServiceFactory.class)) {
            Object apply = PatchProxy.apply(new Object[]{shareData, shareConfiguration, shareMethod, shareMode, shareUrlManager}, this, QqShareServiceFactory.class, "3");
            if (apply != PatchProxyResult.class) {
                return (ShareOperationBase) apply;
            }
        }
        return ConfigurableShareFactory.DefaultImpls.createOperation(this, shareData, shareConfiguration, shareMethod, shareMode, shareUrlManager);
    }
}
