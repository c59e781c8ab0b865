package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import ke3.PhotoStateValue;

/**
 * Exposes EditorState.uiConfigState through the Accessor API. Set accepts only a PhotoStateValue
 * or null.
 */
public class UiConfigAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state.uiConfigState;
    }

    @Override
    public void set(Object obj) {
        PhotoStateValue photoStateValue = (PhotoStateValue) obj;
        this.state.uiConfigState = photoStateValue;
    }

    public UiConfigAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
