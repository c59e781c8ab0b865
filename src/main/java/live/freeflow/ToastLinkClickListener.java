/*
 * Handles a tap on the free-flow toast link: it logs a click event built from the link's free-flow
 * type and the photo, then opens the link URL through the router. ToastViewBinder attaches it to
 * the toast's sub-text view.
 */
package live.freeflow;

import android.view.View;

import network.freetraffic.FreeFlowLinkInfo;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;

import router.RouterLauncher;

import router3.RouteRequest;

public final class ToastLinkClickListener implements View.OnClickListener {
    public final FreeFlowLinkInfo linkInfo;
    public final ClientContent.PhotoPackage photoPackage;

    @Override
    public final void onClick(View view) {
        FreeFlowLinkInfo freeFlowLinkInfo = this.linkInfo;
        ClientContent.PhotoPackage photoPackage = this.photoPackage;
        // A null view or a missing URL makes the tap do nothing at all, not even the click log.
        if (view != null && freeFlowLinkInfo.mLinkUrl != null) {
            String freeFlowType = freeFlowLinkInfo.mFreeFlowType;
            // When the patch hook returns true, the default click report is skipped, but
            // navigation below still happens.
            if (!PatchProxy.applyVoidTwoRefs(photoPackage, freeFlowType, null, FreeFlowElementFactory.class, "2")) {
                ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
                contentPackage.photoPackage = photoPackage;
                EventReporter.reportClick("", null, 1, FreeFlowElementFactory.createElementPackage(freeFlowType), contentPackage, null);
            }
            RouterLauncher.launch(RouteRequest.create(view.getContext(), freeFlowLinkInfo.mLinkUrl), ToastEventListener.INSTANCE);
        }
    }

    public ToastLinkClickListener(FreeFlowLinkInfo freeFlowLinkInfo, ClientContent.PhotoPackage photoPackage) {
        this.linkInfo = freeFlowLinkInfo;
        this.photoPackage = photoPackage;
    }
}
