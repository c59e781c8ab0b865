/*
 * Exposes the whole EditorState object, not one of its fields, through Accessor.get; set is not
 * overridden, so it keeps the Accessor base behavior.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class OwnerAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state;
    }

    public OwnerAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
