/*
 * Image view that shows press and enabled state through alpha: normalAlpha when idle, pressedAlpha
 * when pressed or disabled. Both overrides first offer the call to PatchProxy and skip their own
 * work when the proxy handles it.
 */
package ui.widget2;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.kwai.robust.PatchProxy;

public class PressAlphaImageView extends AppCompatImageView {

    /**
     * Both alpha values are read at each state change, so changing them takes effect at the next
     * setPressed or setEnabled call.
     */
    public float normalAlpha = 1.0f;
    public float pressedAlpha = 0.4f;

    public PressAlphaImageView(Context context) {
        super(context);
    }

    @Override
    public void setPressed(boolean pressed) {
        if (PatchProxy.isSupport(PressAlphaImageView.class) && PatchProxy.applyVoidOneRefs(pressed, this, PressAlphaImageView.class, "1")) {
            return;
        }
        super.setPressed(pressed);
        if (isEnabled()) {
            // An enabled, clickable view gets 0.4 while pressed and 1.0 on release with the
            // defaults; a non-clickable view stays at 1.0. A disabled view keeps pressedAlpha
            // whatever the press state.
            setAlpha(pressed && isClickable() ? pressedAlpha : normalAlpha);
        } else {
            setAlpha(pressedAlpha);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (PatchProxy.isSupport(PressAlphaImageView.class) && PatchProxy.applyVoidOneRefs(enabled, this, PressAlphaImageView.class, "2")) {
            return;
        }
        super.setEnabled(enabled);
        setAlpha(enabled ? normalAlpha : pressedAlpha);
    }
}
