/*
 * Wraps EditorState.editorCallback in the Accessor get/set contract, reading and writing the field
 * on the shared EditorState passed in, so get returns whatever was last stored there from
 * anywhere.
 */
package com.velbeno.plugin.emotion.fragment;

import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class EditorCallbackAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state.editorCallback;
    }

    @Override
    public void set(Object obj) {
        // Casting first means a value of another type throws and the stored callback stays as it
        // was.
        BaseEditorFragment.EditorCallback editorCallback = (BaseEditorFragment.EditorCallback) obj;
        this.state.editorCallback = editorCallback;
    }

    public EditorCallbackAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
