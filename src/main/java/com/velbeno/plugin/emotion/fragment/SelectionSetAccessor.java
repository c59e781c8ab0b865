/*
 * Wraps EditorState.selectedItems in the Accessor get/set contract; get returns the very Set the
 * state holds, so changes to it change the state.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.Set;

public class SelectionSetAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state.selectedItems;
    }

    @Override
    public void set(Object obj) {
        // The raw Set cast checks only the collection type, never its elements.
        Set set = (Set) obj;
        this.state.selectedItems = set;
    }

    public SelectionSetAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
