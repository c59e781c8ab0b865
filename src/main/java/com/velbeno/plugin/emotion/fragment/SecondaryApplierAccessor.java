/*
 * Wraps EditorState.secondaryApplier in the Accessor get/set contract, reading and writing it on
 * the EditorState shared at construction; owner is stored but neither method uses it.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import app.misc2.Functions2;

public class SecondaryApplierAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state.secondaryApplier;
    }

    @Override
    public void set(Object obj) {
        // Another type throws ClassCastException here; null is stored as is.
        Functions2.Applier applier = (Functions2.Applier) obj;
        this.state.secondaryApplier = applier;
    }

    public SecondaryApplierAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
