/*
 * Wraps EditorState.commentActions in the Accessor get/set contract; both calls work on the
 * EditorState given to the constructor, not a copy, and ignore owner.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import ca3.CommentActions;

public class EditExtraAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state.commentActions;
    }

    @Override
    public void set(Object obj) {
        // Null passes this cast and clears the field; any non-CommentActions value throws
        // ClassCastException first.
        CommentActions commentActions = (CommentActions) obj;
        this.state.commentActions = commentActions;
    }

    public EditExtraAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
