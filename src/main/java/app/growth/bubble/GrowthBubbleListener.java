/*
 * Relays popup dismissal events to optional Runnable hooks on the bubble's MapHostView.
 * Pre-dismiss, dismiss-start and dismiss-cancel each run the matching action when it is set and do
 * nothing when it is null. The progress, finish and end callbacks are handed to PopupDismissHelper
 * along with this listener and the popup, so they have no logic of their own here.
 */
package app.growth.bubble;

import com.kwai.feature.post.api.widget.bubble.MapHostView;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import popup.listener.PopupDismissHelper;

public class GrowthBubbleListener implements PopupInterface.PopupListener {

    public final MapHostView bubbleInfo;

    public GrowthBubbleListener(MapHostView bubbleInfo) {
        this.bubbleInfo = bubbleInfo;
    }

    @Override
    public void onDismissProgress(Popup popup, int progress) {
        PopupDismissHelper.onDismissProgress(this, popup, progress);
    }

    @Override
    public void onDismissFinish(Popup popup) {
        PopupDismissHelper.onDismissFinish(this, popup);
    }

    @Override
    public void onPreDismiss(@NonNull Popup popup) {
        // In each hook method, PatchProxy is asked first. A true result means the event was
        // handled there, and the stored action is not run.
        if (PatchProxy.applyVoidOneRefs(popup, this, GrowthBubbleListener.class, "1")) {
            return;
        }
        // Only the action fields are null-checked, so bubbleInfo itself must be non-null when it
        // is passed to the constructor.
        if (bubbleInfo.preDismissAction != null) {
            bubbleInfo.preDismissAction.run();
        }
    }

    @Override
    public void onDismissStart(@NonNull Popup popup, int fromType) {
        // This is the only hook that checks PatchProxy.isSupport before calling the two-argument
        // apply. The int fromType is passed on together with the popup.
        if (PatchProxy.isSupport(GrowthBubbleListener.class) && PatchProxy.applyVoidTwoRefs(popup, fromType, this, GrowthBubbleListener.class, "2")) {
            return;
        }
        if (bubbleInfo.dismissStartAction != null) {
            bubbleInfo.dismissStartAction.run();
        }
    }

    @Override
    public void onDismissCancel(@NonNull Popup popup) {
        if (PatchProxy.applyVoidOneRefs(popup, this, GrowthBubbleListener.class, "3")) {
            return;
        }
        if (bubbleInfo.dismissCancelAction != null) {
            bubbleInfo.dismissCancelAction.run();
        }
    }

    @Override
    public void onDismissEnd(Popup popup) {
        PopupDismissHelper.onDismissEnd(this, popup);
    }
}
