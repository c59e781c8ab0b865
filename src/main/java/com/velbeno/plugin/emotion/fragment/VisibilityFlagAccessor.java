/*
 * Wraps EditorState.visibilityFlag in the Accessor get/set contract, acting on the EditorState
 * passed in rather than holding its own value; owner is never read.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class VisibilityFlagAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state.visibilityFlag;
    }

    @Override
    public void set(Object obj) {
        // A non-Boolean value throws ClassCastException before the write.
        Boolean bool = (Boolean) obj;
        this.state.visibilityFlag = bool;
    }

    public VisibilityFlagAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
