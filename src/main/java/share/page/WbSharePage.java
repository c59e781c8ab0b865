/*
 * Chooses this page's share operation from the model's share config; unlike the other pages it has
 * no friend flag. In "system" mode, "image" and "h5" give photo and text system forwards targeting
 * "weibo", and everything else gives WeiboDefaultShareOperation. In any other mode only "h5" is
 * special, giving WeiboH5ShareOperation. All other methods, token and miniprogram included, get
 * the default operation.
 */
package share.page;

import logging.Logger;
import app.runtime.model.PlatformShareInfo;
import app.share.factory.DefaultForwardFactory;
import app.share.weibo.WeiboDefaultShareOperation;
import app.share.weibo.WeiboH5ShareOperation;
import app.share7.PanelHolderProvider;
import app.share7.SharePlatform;
import channel.ShareChannelBase;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.OperationModel;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import share.forward.SystemPhotoForward;
import share.forward.SystemTextForward;

public final class WbSharePage extends PanelHolderProvider {
    @Override
    public ShareChannelBase createOperation() {
        Object apply = PatchProxy.apply(null, this, WbSharePage.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ShareChannelBase) apply;
        }
        PlatformShareInfo config = getConfig(getModel());
        String shareMethod = config.mShareMethod;
        String shareMode = config.mShareMode;
        Logger.getInstance().log("ShareDebugLog", "WbPage Method&Mode " + shareMethod + "," + shareMode);
        if (shareMode != null && shareMode.hashCode() == -887328209 && shareMode.equals("system")) {
            // Each branch has its own PatchProxy hook, checked once the mode is known.
            Object apply2 = PatchProxy.apply(null, this, WbSharePage.class, "3");
            if (apply2 != PatchProxyResult.class) {
                return (ShareChannelBase) apply2;
            }
            String method = getConfig(getModel()).mShareMethod;
            if (method != null) {
                int hashCode = method.hashCode();
                // Works as a two-case switch: a method whose hash matches but whose text differs
                // reaches the default below.
                if (hashCode != 3277) {
                    if (hashCode == 100313435 && method.equals("image")) {
                        return new SystemPhotoForward("weibo", getForward(), getShareType());
                    }
                } else if (method.equals("h5")) {
                    return new SystemTextForward("weibo", getForward(), getShareType());
                }
            }
            return new WeiboDefaultShareOperation(null, 0, 3, null);
        }
        Object apply3 = PatchProxy.apply(null, this, WbSharePage.class, "2");
        if (apply3 != PatchProxyResult.class) {
            return (ShareChannelBase) apply3;
        }
        String method = getConfig(getModel()).mShareMethod;
        // A null method short-circuits before hashCode is called, so it cannot throw.
        return (method == null || method.hashCode() != 3277 || !method.equals("h5")) ? new WeiboDefaultShareOperation(null, 0, 3, null) : new WeiboH5ShareOperation(null, 0, null, 7, null);
    }

    /**
     * Default-argument constructor. Mask bit 2 means forward was omitted, so DefaultForwardFactory
     * makes one. Bit 4 then takes shareType from that resolved forward.
     */
    public WbSharePage(OperationModel model, SharePlatform forward, int shareType, int mask, DefaultConstructorMarker marker) {
        this(model, (mask & 2) != 0 ? DefaultForwardFactory.Companion.create() : forward, shareType, mask);
    }

    private WbSharePage(OperationModel model, SharePlatform forward, int shareType, int mask) {
        this(model, forward, (mask & 4) != 0 ? forward.getShareType() : shareType);
    }

    @JvmOverloads
    public WbSharePage(OperationModel model) {
        // Passes mask 6 (bits 2 and 4), so forward comes from DefaultForwardFactory and shareType
        // from that platform; the null and 0 passed here are ignored.
        this(model, null, 0, 6, null);
    }

    public WbSharePage(OperationModel model, SharePlatform forward, int shareType) {
        super(model, forward, shareType, 0, 8, null);
    }
}
