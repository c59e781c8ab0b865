/*
 * Popup view callback that wraps a layout in a FrameLayout acting as a full backdrop. onCreateView
 * inflates the layout given at construction, tags it with a fixed id, clears the parent's
 * background and gives the frame either the popup's background or a translucent black dim. onShow
 * hands the popup and this callback to PopupShowHelper.applyShow.
 */
package popup2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import androidx.annotation.NonNull;
import popup.listener.PopupShowHelper;

public class BottomAnimPopup implements PopupInterface.ViewCallback {
    /**
     * Layout resource inflated for each popup view; it must have a ViewGroup as its root, because
     * onCreateView casts it.
     */
    public final int layoutId;

    public BottomAnimPopup(int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull Popup popup,
                  @NonNull LayoutInflater inflater,
                  @NonNull ViewGroup parent, Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        // attachToRoot is false so parent only supplies layout params; the view is then added to
        // the frame, not to parent.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(layoutId, parent, false);
        // The inflated content always gets this fixed id, whatever id the layout itself declares.
        viewGroup.setId(R.id.widget_popup_bottom_anim_view);
        frameLayout.addView(viewGroup);
        // Clearing the parent's background leaves the frame's background as the only backdrop.
        parent.setBackground(null);
        if (popup.getBackground() != null) {
            frameLayout.setBackground(popup.getBackground());
        } else {
            // Fallback dim when the popup has no background: black at alpha 76 of 255, about 30
            // percent opacity.
            ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
            colorDrawable.setAlpha(76);
            frameLayout.setBackground(colorDrawable);
        }
        return frameLayout;
    }

    @Override
    public void onShow(Popup popup) {
        // Show handling is delegated with both this callback and the popup.
        PopupShowHelper.applyShow(this, popup);
    }
}
