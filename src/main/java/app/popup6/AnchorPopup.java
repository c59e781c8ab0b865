/*
 * Popup window that places its content horizontally centered above an anchor view and centers an
 * arrow view inside the body. showAsDropDown(View) returns early unless the anchor, the container
 * and a live activity exist. It then reads the anchor and container sizes, positions the arrow and
 * delegates to the offset overload.
 */
package app.popup6;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.misc2.ResourceUtils;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class AnchorPopup extends PopupWindow {
    /**
     * Five dp converted to pixels once, when the class loads.
     */
    public static final int DEFAULT_MARGIN = ResourceUtils.dpToPx(5.0F);

    public Activity activity;
    public FrameLayout container;
    public int maxWidth;
    public int maxHeight;
    public int bodyWidth;
    public int bodyHeight;
    /**
     * Extra upward shift in pixels, added on top of placing the popup just above the anchor.
     */
    public int offsetY;
    public View.OnClickListener originClickListener;

    @Override
    public void showAsDropDown(View gravity) {
        if (PatchProxy.applyVoidOneRefs(gravity, this, AnchorPopup.class, "10")) {
            return;
        }
        if (!shouldShowAnchorPopup(gravity)) {
            return;
        }
        // These locals shadow the maxWidth and maxHeight fields, which this method leaves
        // unchanged.
        final int maxWidth = gravity.getWidth();
        final int maxHeight = gravity.getHeight();

        // Measured sizes, so the container must already be measured for the offsets to come out
        // right.
        final int width = container.getMeasuredWidth();
        final int height = container.getMeasuredHeight();

        bind();
        // Drop-down offsets are relative to the anchor's bottom-left corner. Anchor 200x50,
        // container 120x80, offsetY 10: xOff = 40 centers the popup, and yOff = -140 puts its
        // bottom edge 10 px above the anchor's top.
        int xOff = (maxWidth - width) / 2;
        int yOff = (-(maxHeight + height)) - this.offsetY;
        showAsDropDown(gravity, xOff, yOff);
    }

    /**
     * Returns false for a null anchor or container, or when the activity is null, finishing or
     * destroyed, so no window is attached for a dead activity.
     */
    private boolean shouldShowAnchorPopup(View parent) {
        Object result = PatchProxy.applyOneRefs(parent, this, AnchorPopup.class, "8");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (parent == null || container == null) {
            return false;
        }
        Activity activity = this.activity;
        return activity != null && !(activity.isFinishing() || activity.isDestroyed());
    }

    private void bind() {
        if (PatchProxy.applyVoid(null, this, AnchorPopup.class, "12")) {
            return;
        }
        View arrow = container.findViewById(R.id.arrow);
        // Integer division happens before the float conversion: bodyWidth 101 and arrow width 20
        // give 40, not 40.5.
        float x = (bodyWidth - arrow.getMeasuredWidth()) / 2;
        arrow.setX(x);
    }
}
