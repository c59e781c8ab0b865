/*
 * Chooses this page's share operation from the model's share config, splitting on whether
 * mShareMode is "system". In system mode, isFriend chooses between the "wechat" and
 * "wechat_moments" targets for image shares. It also decides whether h5 goes through the system
 * text forward (friend) or through H5ShareOperation (non-friend). Outside system mode, miniprogram
 * depends on whether the model has extra data. A null or unrecognised method ends in
 * DefaultShareOperation.
 */
package share.page;

import logging.Logger;
import app.runtime.model.PlatformShareInfo;
import app.share.CoverShareOperation;
import app.share.DefaultShareOperation;
import app.share.H5ShareOperation;
import app.share.ImageShareOperation;
import app.share.MiniProgramCoverShare;
import app.share.TokenShareOperation;
import app.share.factory.WxForwardFactory;
import app.share7.PanelHolderProvider;
import app.share7.SharePlatform;
import channel.ShareChannelBase;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.OperationModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import share.forward.SystemPhotoForward;
import share.forward.SystemTextForward;

public final class WxSharePage extends PanelHolderProvider {
    public final boolean isFriend;

    @Override
    public ShareChannelBase createOperation() {
        Object apply = PatchProxy.apply(null, this, WxSharePage.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ShareChannelBase) apply;
        }
        PlatformShareInfo config = getConfig(getModel());
        // Kept final and passed to the system-mode PatchProxy hook. The system branch switches on
        // this captured value, while the other branch reads the config again.
        final String shareMethod = config.mShareMethod;
        String shareMode = config.mShareMode;
        Logger.getInstance().log("ShareDebugLog", "WxPage Method&Mode " + shareMethod + "," + shareMode);
        if (shareMode != null && shareMode.hashCode() == -887328209 && shareMode.equals("system")) {
            Object applyOneRefs = PatchProxy.applyOneRefs(shareMethod, this, WxSharePage.class, "2");
            if (applyOneRefs != PatchProxyResult.class) {
                return (ShareChannelBase) applyOneRefs;
            }
            if (shareMethod != null) {
                int hashCode = shareMethod.hashCode();
                // The nested hash checks act as a switch over h5, image and token; a hash match
                // with different text falls through to the default.
                if (hashCode != 3277) {
                    if (hashCode != 100313435) {
                        if (hashCode == 110541305 && shareMethod.equals("token")) {
                            return new TokenShareOperation(this.isFriend, getForward(), getShareType());
                        }
                    } else if (shareMethod.equals("image")) {
                        // Example: isFriend true targets "wechat" and false targets
                        // "wechat_moments".
                        return new SystemPhotoForward(!this.isFriend ? "wechat_moments" : "wechat", getForward(), getShareType());
                    }
                } else if (shareMethod.equals("h5")) {
                    // h5 splits by audience: a friend gets the system text forward to "wechat",
                    // and anyone else gets H5ShareOperation with isFriend false.
                    return this.isFriend ? new SystemTextForward("wechat", getForward(), getShareType())
                            : new H5ShareOperation(this.isFriend, getForward(), getShareType(), null, 8, null);
                }
            }
            return new DefaultShareOperation(this.isFriend, getForward(), getShareType());
        }
        // The non-system branch has its own PatchProxy hook, separate from the one at the top.
        Object apply2 = PatchProxy.apply(null, this, WxSharePage.class, "3");
        if (apply2 != PatchProxyResult.class) {
            return (ShareChannelBase) apply2;
        }
        String method = getConfig(getModel()).mShareMethod;
        if (method != null) {
            switch (method.hashCode()) {
                case -707675571:
                    if (method.equals("miniprogram")) {
                        // With model extra data the miniprogram share uses MiniProgramCoverShare,
                        // otherwise CoverShareOperation. Neither one receives isFriend, forward or
                        // shareType.
                        if (getModel().getExtra() != null) {
                            return new MiniProgramCoverShare();
                        }
                        return new CoverShareOperation(0, 1, null);
                    }
                    break;
                case 3277:
                    if (method.equals("h5")) {
                        return new H5ShareOperation(this.isFriend, getForward(), getShareType(), null, 8, null);
                    }
                    break;
                case 100313435:
                    if (method.equals("image")) {
                        return new ImageShareOperation(this.isFriend, getForward(), getShareType(), null, 8, null);
                    }
                    break;
                case 110541305:
                    if (method.equals("token")) {
                        return new TokenShareOperation(this.isFriend, getForward(), getShareType());
                    }
                    break;
            }
        }
        return new DefaultShareOperation(this.isFriend, getForward(), getShareType());
    }

    /**
     * Default-argument constructor. Mask bit 4 means forward was omitted, so WxForwardFactory
     * creates one for isFriend. Bit 8 then reads shareType from the resolved forward. Example:
     * mask 4 alone keeps the given shareType.
     */
    public WxSharePage(boolean isFriend, OperationModel model, SharePlatform forward, int shareType, int mask, DefaultConstructorMarker marker) {
        this(isFriend, model, (mask & 4) != 0 ? WxForwardFactory.Companion.create(isFriend) : forward, shareType, mask);
    }

    private WxSharePage(boolean isFriend, OperationModel model, SharePlatform forward, int shareType, int mask) {
        this(isFriend, model, forward, (mask & 8) != 0 ? forward.getShareType() : shareType);
    }

    public WxSharePage(boolean isFriend, OperationModel model, SharePlatform forward, int shareType) {
        super(model, forward, shareType, 0, 8, null);
        this.isFriend = isFriend;
    }
}
