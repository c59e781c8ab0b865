package app.share7;

import app.runtime.model.PlatformShareInfo;

import channel.ShareChannelBase;

import com.velbeno.gifshow.share.OperationModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A channel page of the share panel (WeChat, QQ, Weibo): the content, the channel's platform and
 * share type, and the share operation it picks from the server's share method and mode.
 */
public abstract class PanelHolderProvider {
    private final OperationModel model;
    private final SharePlatform forward;
    private final int shareType;
    /** The page's place on the panel. */
    private final int order;

    /** Bit 8 of mask leaves order at its default (0). */
    public PanelHolderProvider(OperationModel model, SharePlatform forward, int shareType, int order, int mask, DefaultConstructorMarker marker) {
        this.model = model;
        this.forward = forward;
        this.shareType = shareType;
        this.order = (mask & 8) != 0 ? 0 : order;
    }

    /** The share operation for the server's share method and mode. */
    public abstract ShareChannelBase createOperation();

    public OperationModel getModel() {
        return model;
    }

    public SharePlatform getForward() {
        return forward;
    }

    public int getShareType() {
        return shareType;
    }

    public int getOrder() {
        return order;
    }

    /** The server's share info of the page's platform; an empty one when it gave none. */
    public PlatformShareInfo getConfig(OperationModel model) {
        PlatformShareInfo info = model.getPlatformShareInfo(forward);
        return info != null ? info : new PlatformShareInfo();
    }
}
