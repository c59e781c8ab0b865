/*
 * get reads keyboardConfigState off the EditorState shared with the constructor's caller on every
 * call, so it reflects writes from anywhere; owner is held but neither method reads it.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

/**
 * Exposes EditorState.keyboardConfigState through the Accessor API. Set accepts only a
 * PublishSubject or null.
 */
public class KeyboardConfigAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state.keyboardConfigState;
    }

    @Override
    public void set(Object obj) {
        PublishSubject photoStateValue = (PublishSubject) obj;
        // Reached only after the cast succeeds, so a wrong type leaves the previous subject
        // stored.
        this.state.keyboardConfigState = photoStateValue;
    }

    public KeyboardConfigAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
