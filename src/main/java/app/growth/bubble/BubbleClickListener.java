/*
 * Handles a tap on a bubble popup: it forwards the tap to the anchor view, if one was given,
 * through callOnClick, and then dismisses the popup.
 */
package app.growth.bubble;

import android.view.View;

import com.kwai.feature.post.api.widget.bubble.MapHostView;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;

public class BubbleClickListener implements View.OnClickListener {

    public final MapHostView bubbleInfo;
    public final View anchorView;
    public final Popup bubblePopup;

    public BubbleClickListener(MapHostView bubbleInfo, View anchorView, Popup bubblePopup) {
        this.bubbleInfo = bubbleInfo;
        this.anchorView = anchorView;
        this.bubblePopup = bubblePopup;
    }

    @Override
    public void onClick(View v) {
        // When PatchProxy reports the call as handled, onClick returns at once, so the anchor does
        // not get the click and the popup stays open.
        if (PatchProxy.applyVoidOneRefs(v, this, BubbleClickListener.class, "1")) {
            return;
        }
        // A null anchorView is allowed; the tap then only closes the popup.
        if (anchorView != null) {
            anchorView.callOnClick();
        }

        // bubblePopup has no null check, so the constructor needs a non-null popup.
        bubblePopup.dismiss();
    }
}
