/*
 * Lets a pop supply its own content. PopupBuilder's content callback calls createView to get the
 * child it puts inside the AlphaTouchFrameLayout, and calls onBubbleReady from onContentDismissed.
 */
package app.popup3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;

public interface BubbleDelegate {
    View createView(PopupBuilder popBuilder, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onBubbleReady(PopupBuilder popBuilder);

    public final class Validator {
        // Does nothing unless a patch takes over.
        public static void validate(BubbleDelegate delegate, PopupBuilder popBuilder) {
            if (PatchProxy.applyVoidTwoRefs(delegate, popBuilder, null, Validator.class, "1")) {
                return;
            }
        }
    }
}
