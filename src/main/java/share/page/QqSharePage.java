/*
 * Chooses this page's share operation from the model's share config. An mShareMode of "system"
 * selects the SystemTextForward/SystemPhotoForward set, and any other mode, including null,
 * selects the forward-share set. Within each set, mShareMethod picks the class, and a null or
 * unrecognised method falls back to DefaultForwardShareOperation. isFriend is fixed at
 * construction; it is passed to most operations, and for system image shares it picks the target
 * name.
 */
package share.page;

import logging.Logger;
import app.runtime.model.PlatformShareInfo;
import app.share.factory.ForwardFactory;
import app.share.forward.DefaultForwardShareOperation;
import app.share.forward.ForwardShareOperation;
import app.share.forward.H5ForwardShare;
import app.share.forward.MiniProgramForwardShare;
import app.share.forward.TokenForwardShare;
import app.share7.PanelHolderProvider;
import app.share7.SharePlatform;
import channel.ShareChannelBase;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.OperationModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import share.forward.SystemPhotoForward;
import share.forward.SystemTextForward;

public final class QqSharePage extends PanelHolderProvider {
    public final boolean isFriend;

    @Override
    public ShareChannelBase createOperation() {
        // A non-sentinel PatchProxy result replaces the whole selection.
        Object apply = PatchProxy.apply(null, this, QqSharePage.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ShareChannelBase) apply;
        }
        PlatformShareInfo config = getConfig(getModel());
        String shareMethod = config.mShareMethod;
        String shareMode = config.mShareMode;
        Logger.getInstance().log("ShareDebugLog", "QQPage Method&Mode " + shareMethod + "," + shareMode);
        // The hash comparison only pre-filters; equals decides, so a string with the same hash but
        // different text goes to the non-system branch.
        if (shareMode != null && shareMode.hashCode() == -887328209 && shareMode.equals("system")) {
            boolean friend = this.isFriend;
            SharePlatform forward = getForward();
            int shareType = getShareType();
            if (PatchProxy.isSupport(QqSharePage.class)) {
                Object applyThreeRefs = PatchProxy.applyThreeRefs(Boolean.valueOf(friend), forward, Integer.valueOf(shareType), this, QqSharePage.class, "3");
                if (applyThreeRefs != PatchProxyResult.class) {
                    return (ShareChannelBase) applyThreeRefs;
                }
            }
            String method = getConfig(getModel()).mShareMethod;
            if (method != null) {
                // Each case checks equals after the hash match and breaks on a mismatch, so a hash
                // collision falls through to the default operation.
                switch (method.hashCode()) {
                    case 3277:
                        if (method.equals("h5")) {
                            return new SystemTextForward("qq2.0", forward, shareType);
                        }
                        break;
                    case 100313435:
                        if (method.equals("image")) {
                            // Example: isFriend true gives target "qq2.0" and false gives "qzone";
                            // system h5 shares use "qq2.0" either way.
                            return new SystemPhotoForward(!friend ? "qzone" : "qq2.0", forward, shareType);
                        }
                        break;
                    case 110541305:
                        if (method.equals("token")) {
                            // token maps to TokenForwardShare in both modes.
                            return new TokenForwardShare(friend, forward, shareType);
                        }
                        break;
                }
            }
            return new DefaultForwardShareOperation(friend, forward, shareType);
        }
        boolean friend = this.isFriend;
        SharePlatform forward = getForward();
        int shareType = getShareType();
        if (PatchProxy.isSupport(QqSharePage.class)) {
            Object applyThreeRefs = PatchProxy.applyThreeRefs(Boolean.valueOf(friend), forward, Integer.valueOf(shareType), this, QqSharePage.class, "2");
            if (applyThreeRefs != PatchProxyResult.class) {
                return (ShareChannelBase) applyThreeRefs;
            }
        }
        String method = getConfig(getModel()).mShareMethod;
        if (method != null) {
            switch (method.hashCode()) {
                case -707675571:
                    // miniprogram is recognised only outside system mode; in system mode it gets
                    // the default operation.
                    if (method.equals("miniprogram")) {
                        return new MiniProgramForwardShare(friend, forward, shareType, null, 8, null);
                    }
                    break;
                case 3277:
                    if (method.equals("h5")) {
                        return new H5ForwardShare(friend, forward, shareType);
                    }
                    break;
                case 100313435:
                    if (method.equals("image")) {
                        return new ForwardShareOperation(friend, forward, shareType);
                    }
                    break;
                case 110541305:
                    if (method.equals("token")) {
                        return new TokenForwardShare(friend, forward, shareType);
                    }
                    break;
            }
        }
        return new DefaultForwardShareOperation(friend, forward, shareType);
    }

    /**
     * Default-argument constructor. Mask bit 4 means forward was not given, so ForwardFactory
     * builds one from isFriend. Bit 8 is handled by the next constructor.
     */
    public QqSharePage(boolean isFriend, OperationModel model, SharePlatform forward, int shareType, int mask, DefaultConstructorMarker marker) {
        this(isFriend, model, (mask & 4) != 0 ? ForwardFactory.Companion.create(isFriend) : forward, shareType, mask);
    }

    private QqSharePage(boolean isFriend, OperationModel model, SharePlatform forward, int shareType, int mask) {
        // Bit 8 means shareType was not given, so it is read from forward, which is already
        // resolved here. Example: mask 12 gives a factory-made platform and that platform's own
        // share type.
        this(isFriend, model, forward, (mask & 8) != 0 ? forward.getShareType() : shareType);
    }

    public QqSharePage(boolean isFriend, OperationModel model, SharePlatform forward, int shareType) {
        super(model, forward, shareType, 0, 8, null);
        this.isFriend = isFriend;
    }
}
