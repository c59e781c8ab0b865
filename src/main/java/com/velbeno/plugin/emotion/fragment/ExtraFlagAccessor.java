/*
 * Wraps EditorState.extraFlag in the Accessor get/set contract, acting directly on the EditorState
 * passed to the constructor.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ExtraFlagAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state.extraFlag;
    }

    @Override
    public void set(Object obj) {
        // Any non-Boolean value throws ClassCastException before the field is written.
        Boolean bool = (Boolean) obj;
        this.state.extraFlag = bool;
    }

    public ExtraFlagAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
