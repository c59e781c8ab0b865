/*
 * When a toast view is added, fills its sub-text with the link text, makes that text clickable
 * through ToastLinkClickListener and logs a show event. The show log uses the same element package
 * as the click log. Both listeners share the link info and photo passed in at construction.
 */
package live.freeflow;

import android.view.View;
import android.widget.TextView;

import network.freetraffic.FreeFlowLinkInfo;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;

import toast.impl.ToastPopup;

import app.metrics2.EventReporter;

public final class ToastViewBinder implements ToastPopup.ViewAddListener {
    public final FreeFlowLinkInfo linkInfo;
    public final ClientContent.PhotoPackage photoPackage;

    @Override
    public final void onViewAdded(View view, ToastPopup.ToastBuilder toastBuilder) {
        FreeFlowLinkInfo freeFlowLinkInfo = this.linkInfo;
        ClientContent.PhotoPackage photoPackage = this.photoPackage;
        // Assumes the added view contains toast_sub_text; without it findViewById returns null and
        // setText throws.
        TextView textView = (TextView) view.findViewById(R.id.toast_sub_text);
        textView.setText(freeFlowLinkInfo.mLinkText);
        textView.setOnClickListener(new ToastLinkClickListener(freeFlowLinkInfo, photoPackage));
        String freeFlowType = freeFlowLinkInfo.mFreeFlowType;
        // A true result from the patch hook skips only the show report, not the text and click
        // binding above.
        if (!PatchProxy.applyVoidTwoRefs(photoPackage, freeFlowType, null, FreeFlowElementFactory.class, "1")) {
            ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
            contentPackage.photoPackage = photoPackage;
            EventReporter.reportShow("", null, 1, FreeFlowElementFactory.createElementPackage(freeFlowType), contentPackage, null);
        }
    }

    public ToastViewBinder(FreeFlowLinkInfo freeFlowLinkInfo, ClientContent.PhotoPackage photoPackage) {
        this.linkInfo = freeFlowLinkInfo;
        this.photoPackage = photoPackage;
    }
}
