/*
 * Applies a fetched ShareInfo to the manager's shared configuration. It copies the share method
 * and mode, stores the whole info as share parameters, and sets the enabled flag from the factory
 * registry for this consumer's action URL. For picture shares it then sets a subject title chosen
 * by mode. The checks at the end read method and mode back from the configuration, so they depend
 * on the setters running first.
 */
package share;

import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import sharemodel.ShareInfo;

public final class ShareDataConsumer<T> implements Consumer<ShareInfo> {
    public final String actionUrl;
    public final ShareManager manager;
    public final ShareUrlManager urlManager;

    public ShareDataConsumer(ShareManager shareManager, String str, ShareUrlManager shareUrlManager) {
        this.manager = shareManager;
        this.actionUrl = str;
        this.urlManager = shareUrlManager;
    }

    @Override
    public final void accept(ShareInfo shareInfo) {
        if (!PatchProxy.applyVoidOneRefs(shareInfo, this, ShareDataConsumer.class, "1")) {
            ShareConfiguration configuration = this.manager.configuration;
            ShareInfo.ShareAnyData shareAnyData = shareInfo.mShareAnyData;
            // A ShareInfo without mShareAnyData clears method and mode to null rather than keeping
            // earlier values, so neither picture branch below runs.
            configuration.setShareMethod(shareAnyData != null ? shareAnyData.mShareMethod : null);
            ShareConfiguration configuration2 = this.manager.configuration;
            ShareInfo.ShareAnyData shareAnyData2 = shareInfo.mShareAnyData;
            configuration2.setShareMode(shareAnyData2 != null ? shareAnyData2.mShareMode : null);
            this.manager.configuration.setShareParams(shareInfo);
            ShareManager shareManager = this.manager;
            // The enabled flag depends only on whether the factories report this consumer's action
            // URL as enabled, not on the share data.
            shareManager.configuration.setEnabled(shareManager.factories.isEnabled(this.actionUrl));
            if (Intrinsics.areEqual(this.manager.configuration.getShareMethod(), "PICTURE")) {
                // Only PICTURE_TOKEN and QR_CODE modes set a title; any other picture mode leaves
                // the previous subject title in place.
                if (Intrinsics.areEqual(this.manager.configuration.getShareMode(), "PICTURE_TOKEN")) {
                    ShareManager shareManager2 = this.manager;
                    shareManager2.configuration.setSubjectTitle(shareManager2.buildPictureTokenTitle(this.urlManager));
                } else if (Intrinsics.areEqual(this.manager.configuration.getShareMode(), "QR_CODE")) {
                    ShareManager shareManager3 = this.manager;
                    shareManager3.configuration.setSubjectTitle(shareManager3.buildQrCodeTitle(this.urlManager));
                }
            }
        }
    }
}
