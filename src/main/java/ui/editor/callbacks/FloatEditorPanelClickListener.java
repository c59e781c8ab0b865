/*
 * Toggles the floating editor's panel on click unless the PatchProxy hook reports the click as
 * handled.
 */
package ui.editor.callbacks;

import android.view.View;

import com.kwai.feature.component.commonfragment.baseeditor.FloatEditorFragment;
import com.kwai.robust.PatchProxy;

public class FloatEditorPanelClickListener implements View.OnClickListener {
    public final FloatEditorFragment fragment;

    public FloatEditorPanelClickListener(FloatEditorFragment floatEditorFragment) {
        this.fragment = floatEditorFragment;
    }

    public void onClick(View view) {
        // A true result from applyVoidOneRefs skips togglePanel.
        if (!PatchProxy.applyVoidOneRefs(view, this, FloatEditorPanelClickListener.class, "1")) {
            this.fragment.togglePanel();
        }
    }
}
