/*
 * Abstract comment view that subclasses build with createView and fill from a view model with
 * bind, exposing the result through getView. Index and position start at -1.
 */
package comment.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCommentView<VM extends CommentContext, E extends CommentData> implements zf3.ViewProvider {
    public HashMap extras;
    public boolean created;
    public boolean ready;
    public View view;
    public Context context;
    public E data;
    public CommentConfig2 config;

    public int index = -1;
    public int position = -1;

    public ViewGroup container;

    public BaseCommentView() {

    }

    @Override
    public View getView() {
        // If the patch proxy returns anything other than the PatchProxyResult class sentinel, that
        // value is returned in place of the field.
        Object result = PatchProxy.apply(null, this, BaseCommentView.class, "5");
        if (result != PatchProxyResult.class) {
            return (View) result;
        } else {
            View currentView = this.view;
            // Reading before the view field is assigned throws an uninitialized-property exception
            // naming "view" instead of returning null.
            if (currentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            return currentView;
        }
    }

    public abstract View createView();

    public abstract void bind(VM viewModel);
}
