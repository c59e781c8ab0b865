/*
 * Wraps EditorState.items in the Accessor get/set contract; get hands back the same list object
 * the state holds, not a copy.
 */
package com.velbeno.plugin.emotion.fragment;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.List;

public class ItemListAccessor extends Accessor {
    public final DialogCallback owner;
    public final EmotionFloatEditorFragment.EditorState state;

    @Override
    public Object get() {
        return this.state.items;
    }

    @Override
    public void set(Object obj) {
        // Only the List type is checked; element types are not, since the cast is to a raw List.
        List list = (List) obj;
        this.state.items = list;
    }

    public ItemListAccessor(DialogCallback dialogCallback, EmotionFloatEditorFragment.EditorState editorState) {
        this.owner = dialogCallback;
        this.state = editorState;
    }
}
