/*
 * Supplies a bubble's content view by inflating the layout that matches the position fixed at
 * construction: TOP, BOTTOM, RIGHT and LEFT each map to the matching shared layout id in
 * BubbleStyle. The view is inflated with attachToRoot false, so the container only supplies layout
 * parameters and the caller attaches the view.
 */
package popup.bubble.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import kotlin.NoWhenBranchMatchedException;

public final class BubbleLayoutFactory implements PopupInterface.ViewCallback {

    public final BubbleInterface.Position position;

    public BubbleLayoutFactory(BubbleInterface.Position position) {
        this.position = position;
    }

    @Override
    public final View onCreateView(Popup parent,
                        LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        // The ids are read from BubbleStyle's mutable static fields each time a view is created,
        // so reassigning one of them changes the bubbles inflated afterwards.
        int viewId;
        switch (position) {
            case TOP:
                viewId = BubbleStyle.topLayout;
                break;
            case BOTTOM:
                viewId = BubbleStyle.bottomLayout;
                break;
            case RIGHT:
                viewId = BubbleStyle.rightLayout;
                break;
            case LEFT:
                viewId = BubbleStyle.leftLayout;
                break;
            // A null position fails earlier with NullPointerException at the switch; this branch
            // only catches a constant outside the four that are listed.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return inflater.inflate(viewId, container, false);
    }
}
