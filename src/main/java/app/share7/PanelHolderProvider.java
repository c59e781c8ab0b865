package app.share7;

import app.runtime.model.PlatformShareInfo;

import channel.ShareChannelBase;

import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A channel page of the share panel (WeChat, QQ, Weibo): the content, the channel's platform and
 * share type, and the share operation it picks from the server's share method and mode. As a panel
 * operation it stands for its platform and runs the operation it picks.
 */
public abstract class PanelHolderProvider implements ShareOperation {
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

    @Override
    public KwaiOp getKwaiOp() {
        return forward.getOp();
    }

    @Override
    public int getIconResId() {
        return forward.getPlatformIconResId();
    }

    @Override
    public int getTextResId() {
        return forward.getPlatformNameResId();
    }

    @Override
    public SharePlatform getPlatform() {
        return forward;
    }

    @Override
    public boolean isPrimary() {
        return false;
    }

    @Override
    public int getPlatformId() {
        return forward.getPlatformCode();
    }

    @Override
    public boolean isVisibleOnPanel() {
        return true;
    }

    @Override
    public boolean isPanelVisible() {
        return ShareOperationDefaults.isPanelVisible(this);
    }

    /** Enabled when the app of the platform is there. */
    @Override
    public boolean isEnabled() {
        return forward.isAvailable();
    }

    @Override
    public String getContent() {
        PlatformShareInfo.ShareContentInfo content = model.getShareContentInfo(forward);
        return content != null ? content.mShareMessage : "";
    }

    @Override
    public String getText() {
        return forward.getText();
    }

    @Override
    public String getDescription() {
        return forward.describe();
    }

    /** Shares the operator's content with the operation picked for the server's share method and mode. */
    @Override
    public Observable<OperationModel> operate(KwaiOperator operator) {
        return createOperation().share(operator);
    }

    /** Offered when the platform's app is there and the server gave the platform's share info. */
    @Override
    public boolean isAvailableFor(OperationModel model) {
        return isEnabled() && model.getPlatformShareInfo(forward) != null;
    }

    @Override
    public ShareEventInfo createEventInfo(OperationModel model) {
        PlatformShareInfo info = getConfig(model);
        PlatformShareInfo.ShareContentInfo content = info.mShareContent;
        return new ShareEventInfo(forward, 0, shareType, content, info.mShareMode, content != null ? content.mShareUrl : null,
                info.mShareId, null, null, 384, null);
    }
}
