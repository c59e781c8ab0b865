/*
 * Click listener that forwards each click to its comment presenter's handleClick method.
 */
package app.comment;

import android.view.View;

import com.kwai.robust.PatchProxy;
import commentpresenter.CommentPresenter;

public final class PresenterClickListener implements View.OnClickListener {
    public final CommentPresenter presenter;

    public PresenterClickListener(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // When the patch proxy reports that it handled the call, the presenter is not invoked at
        // all.
        if (PatchProxy.applyVoidOneRefs(view, this, PresenterClickListener.class, "1")) return;
        presenter.handleClick();
    }
}
