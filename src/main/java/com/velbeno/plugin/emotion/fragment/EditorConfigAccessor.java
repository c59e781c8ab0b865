package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

/**
 * Exposes EditorState.editorConfigState through the provider Accessor API. A value that is not a
 * PublishSubject fails the cast in set.
 */
public class EditorConfigAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state.editorConfigState;
    }

    @Override
    public void set(Object obj) {
        // A null value passes the cast and clears the field.
        PublishSubject photoStateValue = (PublishSubject) obj;
        this.state.editorConfigState = photoStateValue;
    }

    public EditorConfigAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
