/*
 * Ties the owner's CommentTextPresenter to its view: on detach the listener unregisters itself, so
 * it runs only once, and attaching does nothing.
 */
package emotion;

import android.view.View;

import com.kwai.robust.PatchProxy;

public class DetachListener implements View.OnAttachStateChangeListener {

    public final EmotionViewHolder owner;

    public DetachListener(EmotionViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, DetachListener.class, "1")) {
            return;
        }
        // 视图被 detach 时，presenter 一并解绑并销毁
        owner.view.removeOnAttachStateChangeListener(this);
        owner.presenter.unbind();
        owner.presenter.destroy();
    }
}
