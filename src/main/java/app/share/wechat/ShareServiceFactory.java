/*
 * Chooses the WeChat share implementation for a share request. createShare maps the share mode and
 * the object type to one of the share classes, and anything it does not recognize falls back to
 * DefaultShare. isAvailable reads a flag from ShareFlags, and createOperation hands off to the
 * interface's shared default implementation. Every public method first asks PatchProxy for a
 * replacement result, and runs its own body only when the PatchProxyResult.class marker comes
 * back.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.share.fallback.DefaultShare;
import share.ConfigurableShareFactory;
import share.ShareConfiguration;
import share.ShareOperationBase;
import share.ShareUrlManager;
import sharemodel.ShareInfo;
import share.sdk.ShareFlags;

public final class ShareServiceFactory implements ConfigurableShareFactory<ShareConfiguration> {
    @Override
    public boolean isAvailable() {
        Object result = PatchProxy.apply(null, this, ShareServiceFactory.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Availability is decided by this single flag; there are no per-type checks here.
        return ShareFlags.Companion.getUseResolverNext();
    }

    @Override
    public ShareOperationBase createOperation(ShareInfo.ShareData shareData, ShareConfiguration conf, String shareObjectType, String shareMode, ShareUrlManager urlMgr) {
        if (PatchProxy.isSupport(ShareServiceFactory.class)) {
            Object result = PatchProxy.apply(new Object[]{shareData, conf, shareObjectType, shareMode, urlMgr}, this, ShareServiceFactory.class, "3");
            if (result != PatchProxyResult.class) {
                return (ShareOperationBase) result;
            }
        }
        // Nothing WeChat-specific happens here: the interface's default decides the operation,
        // with this factory passed in as the receiver.
        return ConfigurableShareFactory.DefaultImpls.createOperation(this, shareData, conf, shareObjectType, shareMode, urlMgr);
    }

    @Override
    public ShareOperationBase createShare(ShareInfo.ShareData shareData, ShareConfiguration conf, String shareObjectType, String shareMode, ShareUrlManager urlMgr) {
        if (PatchProxy.isSupport(ShareServiceFactory.class)) {
            Object result = PatchProxy.apply(new Object[]{shareData, conf, shareObjectType, shareMode, urlMgr}, this, ShareServiceFactory.class, "1");
            if (result != PatchProxyResult.class) {
                return (ShareOperationBase) result;
            }
        }
        // A null mode skips every branch and ends in DefaultShare, as does any mode that matches
        // neither branch.
        if (shareMode != null) {
            // The mode is matched by hash code first and then confirmed with equals, so a
            // different string that happens to share one of these hash codes still falls through
            // to DefaultShare.
            int hashCode = shareMode.hashCode();
            if (hashCode != -1833998801) {
                if (hashCode == 65025 && shareMode.equals("APP")) {
                    // In APP mode TEXT uses the in-app text share, but TOKEN still goes through
                    // the system text share; CARD, VIDEO and MINI_PROGRAM map to the same classes
                    // as in SYSTEM mode.
                    if (shareObjectType != null) {
                        switch (shareObjectType) {
                            case "CARD":
                                return new PanelHolderProvider(shareData, conf);
                            case "TEXT":
                                return new WechatTextShare(shareData, conf);
                            case "TOKEN":
                                return new WechatTextSystemShare(shareData, conf);
                            case "VIDEO":
                                return new TitleViewInflater(shareData, conf);
                            case "PICTURE":
                                return new WechatPictureAppService(shareData, conf);
                            case "MINI_PROGRAM":
                                return new WechatMiniProgramService(shareData, conf);
                            default:
                                break;
                        }
                    }
                    // A null or unlisted object type, for example "AUDIO", gets DefaultShare,
                    // which is built from the configuration alone and is not given shareData.
                    return new DefaultShare(conf);
                }
            } else if (shareMode.equals("SYSTEM")) {
                // SYSTEM mode differs from APP only for TEXT, which uses WechatTextSystemShare,
                // and for PICTURE, which uses WechatPictureSystemService to share a saved image
                // file.
                if (shareObjectType != null) {
                    switch (shareObjectType) {
                        case "CARD":
                            return new PanelHolderProvider(shareData, conf);
                        case "TEXT":
                            return new WechatTextSystemShare(shareData, conf);
                        case "TOKEN":
                            return new WechatTextSystemShare(shareData, conf);
                        case "VIDEO":
                            return new TitleViewInflater(shareData, conf);
                        case "PICTURE":
                            return new WechatPictureSystemService(shareData, conf);
                        case "MINI_PROGRAM":
                            return new WechatMiniProgramService(shareData, conf);
                        default:
                            break;
                    }
                }
                return new DefaultShare(conf);
            }
        }
        // Reached for a null mode, or for a mode whose hash or text matches neither branch.
        return new DefaultShare(conf);
    }
}
