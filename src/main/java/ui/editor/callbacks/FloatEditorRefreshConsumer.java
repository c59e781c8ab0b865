/*
 * Rx consumer that refreshes the floating editor whenever an EditorStateEvent arrives, first
 * offering the call to the fragment's PatchProxy hook.
 */
package ui.editor.callbacks;

import com.kwai.feature.component.commonfragment.baseeditor.FloatEditorFragment;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import events.EditorStateEvent;

public final class FloatEditorRefreshConsumer implements Consumer {
    public final FloatEditorFragment fragment;

    public FloatEditorRefreshConsumer(FloatEditorFragment floatEditorFragment) {
        this.fragment = floatEditorFragment;
    }

    public final void accept(Object obj) {
        FloatEditorFragment floatEditorFragment = this.fragment;
        // Any non-null value that is not an EditorStateEvent throws ClassCastException.
        EditorStateEvent event = (EditorStateEvent) obj;
        int initFlag = FloatEditorFragment.sFloatEditorInitFlag;
        // Throws NullPointerException when the consumer was built with a null fragment.
        Objects.requireNonNull(floatEditorFragment);
        // The hook is checked with the fragment as receiver and id "30"; when it returns true,
        // refreshEditor is skipped.
        if (!PatchProxy.applyVoidOneRefs(event, floatEditorFragment, FloatEditorFragment.class, "30")) {
            floatEditorFragment.refreshEditor();
        }
    }
}
