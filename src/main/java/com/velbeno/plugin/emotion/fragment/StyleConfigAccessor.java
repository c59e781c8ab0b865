/*
 * Each call of get looks up styleConfigState on the shared EditorState at that moment, so a set
 * through this accessor or elsewhere is seen right away; owner is stored but not read.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.PublishSubject;

/**
 * Exposes EditorState.styleConfigState through the Accessor API. Set accepts only a
 * PublishSubject or null.
 */
public class StyleConfigAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state.styleConfigState;
    }

    @Override
    public void set(Object obj) {
        // A wrong type fails here with ClassCastException and the field is left alone.
        PublishSubject photoStateValue = (PublishSubject) obj;
        this.state.styleConfigState = photoStateValue;
    }

    public StyleConfigAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
