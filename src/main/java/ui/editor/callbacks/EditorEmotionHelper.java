/*
 * Provides static calls for adding and clearing an emotion through an editor's emotion callback;
 * both return without touching their arguments.
 */
package ui.editor.callbacks;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;

public final class EditorEmotionHelper {
    public static void addEmotion(BaseEditorFragment.EmotionCallback editorHelper, EmotionInfo emotionInfo) {
    }

    public static void clearEmotion(BaseEditorFragment.EmotionCallback editorHelper) {
    }
}
