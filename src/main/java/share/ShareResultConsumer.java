/*
 * Applies a fetched ShareInfo to the manager's configuration, in the same way as ShareDataConsumer
 * but also copying the share method type. Method, method type and mode come from mShareAnyData,
 * the whole info is stored as parameters, the enabled flag is set from the factories for the
 * action URL, and picture shares get a subject title chosen by mode. The body runs only when
 * PatchProxy does not handle the call, and it ends with the matching exit notification.
 */
package share;

import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import sharemodel.ShareInfo;
import model.SharePanelResponse;
import prime.PrimeInfo;

import java.util.ArrayList;

public final class ShareResultConsumer<T> implements Consumer<ShareInfo> {
    public final String actionUrl;
    public final ArrayList operationRow;
    public final PrimeInfo primeInfo;
    public final SharePanelResponse response;
    public final ShareManager manager;
    public final ShareUrlManager urlManager;
    public final Ref.BooleanRef title;

    public ShareResultConsumer(String str, ShareUrlManager shareUrlManager, ShareManager shareManager, Ref.BooleanRef title2, SharePanelResponse sharePanelResponse, PrimeInfo primeInfo2, ArrayList arrayList) {
        this.actionUrl = str;
        this.urlManager = shareUrlManager;
        this.manager = shareManager;
        this.title = title2;
        this.response = sharePanelResponse;
        this.primeInfo = primeInfo2;
        this.operationRow = arrayList;
    }

    @Override
    public final void accept(ShareInfo shareInfo) {
        if (!PatchProxy.applyVoidOneRefsWithListener(shareInfo, this, ShareResultConsumer.class, "1")) {
            ShareConfiguration configuration = this.manager.configuration;
            ShareInfo.ShareAnyData shareAnyData = shareInfo.mShareAnyData;
            // A missing mShareAnyData sets method, method type and mode to null.
            configuration.setShareMethod(shareAnyData != null ? shareAnyData.mShareMethod : null);
            ShareConfiguration configuration2 = this.manager.configuration;
            ShareInfo.ShareAnyData shareAnyData2 = shareInfo.mShareAnyData;
            // Method type is written straight to the field with no setter, unlike method and mode.
            configuration2.shareMethodType = shareAnyData2 != null ? shareAnyData2.mShareMethodType : null;
            configuration2.setShareMode(shareAnyData2 != null ? shareAnyData2.mShareMode : null);
            this.manager.configuration.setShareParams(shareInfo);
            ShareManager shareManager = this.manager;
            // The enabled flag depends only on the action URL given at construction.
            shareManager.configuration.setEnabled(shareManager.factories.isEnabled(this.actionUrl));
            // These checks read values set above, so the setters must run first.
            if (Intrinsics.areEqual(this.manager.configuration.getShareMethod(), "PICTURE")) {
                // PICTURE_TOKEN and QR_CODE each use their own title builder; other picture modes
                // leave the title unchanged.
                if (Intrinsics.areEqual(this.manager.configuration.getShareMode(), "PICTURE_TOKEN")) {
                    ShareManager shareManager2 = this.manager;
                    shareManager2.configuration.setSubjectTitle(shareManager2.buildPictureTokenTitle(this.urlManager));
                } else if (Intrinsics.areEqual(this.manager.configuration.getShareMode(), "QR_CODE")) {
                    ShareManager shareManager3 = this.manager;
                    shareManager3.configuration.setSubjectTitle(shareManager3.buildQrCodeTitle(this.urlManager));
                }
            }
            // Exit notification paired with applyVoidOneRefsWithListener, reached only on the
            // non-proxied path.
            PatchProxy.onMethodExit(ShareResultConsumer.class, "1");
        }
    }
}
