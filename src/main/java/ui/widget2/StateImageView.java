/*
 * Drawee image view that loads one of two image URLs depending on selection and dims itself
 * through alpha when disabled or pressed. setSelected picks selectedUrl or normalUrl, and
 * setPressed and setEnabled set the alpha. Each override runs only after offering the call to
 * PatchProxy.
 */
package ui.widget2;

import android.content.Context;

import com.kwai.robust.PatchProxy;

public class StateImageView extends DraweeImageView {

    public float enabledAlpha = 1.0f;
    public float disabledAlpha = 0.4f;

    public String normalUrl, selectedUrl;

    public StateImageView(Context context) {
        super(context);
    }

    /**
     * Storing a URL does not reload the image; the new URL is used only at the next setSelected
     * call.
     */
    public void setNormalUrl(String normalUrl) {
        this.normalUrl = normalUrl;
    }

    public void setSelectedUrl(String selectedUrl) {
        this.selectedUrl = selectedUrl;
    }

    @Override
    public void setPressed(boolean pressed) {
        if (PatchProxy.isSupport(StateImageView.class) && PatchProxy.applyVoidOneRefs(pressed, this, StateImageView.class, "1")) {
            return;
        }
        super.setPressed(pressed);
        if (isEnabled()) {
            // With the defaults, pressing an enabled, clickable view gives disabledAlpha (0.4),
            // and releasing it gives enabledAlpha (1.0); a disabled view always gets
            // disabledAlpha.
            setAlpha(pressed && isClickable() ? disabledAlpha : enabledAlpha);
        } else {
            setAlpha(disabledAlpha);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        if (PatchProxy.isSupport(StateImageView.class) && PatchProxy.applyVoidOneRefs(selected, this, StateImageView.class, "2")) {
            return;
        }
        super.setSelected(selected);
        // The image follows the selection flag each time it is set, so reselecting also reloads
        // the selected URL.
        setImageURI(selected ? selectedUrl : normalUrl);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (PatchProxy.isSupport(StateImageView.class) && PatchProxy.applyVoidOneRefs(enabled, this, StateImageView.class, "3")) {
            return;
        }
        super.setEnabled(enabled);
        setAlpha(enabled ? enabledAlpha : disabledAlpha);
    }
}
