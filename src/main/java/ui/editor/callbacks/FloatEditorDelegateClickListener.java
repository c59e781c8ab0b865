/*
 * Forwards clicks to whatever button click listener the floating editor fragment holds at click
 * time, unless the PatchProxy hook reports the click as handled.
 */
package ui.editor.callbacks;

import android.view.View;

import com.kwai.feature.component.commonfragment.baseeditor.FloatEditorFragment;
import com.kwai.robust.PatchProxy;

public class FloatEditorDelegateClickListener implements View.OnClickListener {
    public final FloatEditorFragment fragment;

    public FloatEditorDelegateClickListener(FloatEditorFragment floatEditorFragment) {
        this.fragment = floatEditorFragment;
    }

    public void onClick(View view) {
        // A true result from applyVoidOneRefs skips the fragment's listener entirely.
        if (!PatchProxy.applyVoidOneRefs(view, this, FloatEditorDelegateClickListener.class, "1")) {
            // Read on every click, so a listener set after construction is still used; null makes
            // the click do nothing.
            View.OnClickListener buttonClickListener = this.fragment.mButtonClickListener;
            if (buttonClickListener != null) {
                buttonClickListener.onClick(view);
            }
        }
    }
}
