/*
 * Runnable that holds the editor fragment; when run, it makes at_float_panel inside the editor's
 * panel visible, and does nothing if either view is absent.
 */
package ca3;

import android.view.View;

import com.kuaishou.llcrm.R;
import com.velbeno.plugin.emotion.fragment.EmotionFloatEditorFragment;

/** Shows the editor's @ float panel once its entry animation is over. */
public class DelayedShowTask implements Runnable {
    public final EmotionFloatEditorFragment editor;

    public DelayedShowTask(EmotionFloatEditorFragment editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        // With no panel there is nothing to search, so the task ends without effect.
        if (editor.editorPanel == null) {
            return;
        }
        View atFloatPanel = editor.editorPanel.findViewById(R.id.at_float_panel);
        if (atFloatPanel != null) {
            atFloatPanel.setVisibility(View.VISIBLE);
        }
    }
}
