/*
 * Listens to an Animator and, when it ends or is cancelled, puts a view's bottom margin back to a
 * given value, clears the view's tag under R.id.album_view_list, and then calls an optional
 * OnEndCallback. Start and repeat events do nothing.
 */
package animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;

public final class MarginResetListener implements Animator.AnimatorListener {
    public final View view;
    /**
     * Bottom margin in pixels, written to the view's MarginLayoutParams when the animation stops;
     * it is applied as given, so 0 removes the margin.
     */
    public final int marginBottom;
    public final OnEndCallback callback;

    public MarginResetListener(View view, int marginBottom, OnEndCallback callback) {
        this.view = view;
        this.marginBottom = marginBottom;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(final Animator animation) {

    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // When PatchProxy.applyVoidOneRefs returns true the method stops here, skipping the tag,
        // the margin reset and the callback.
        if (PatchProxy.applyVoidOneRefs(animation, this, MarginResetListener.class, "1")) {
            return;
        }
        view.setTag(R.id.album_view_list, null);
        // Only MarginLayoutParams carry a bottom margin; with other params the margin step is
        // skipped, but the tag is still cleared and the callback still runs. requestLayout is
        // needed because setting the params field alone does not lay the view out again.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = marginBottom;
            view.requestLayout();
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
        if (PatchProxy.applyVoidOneRefs(animation, this, MarginResetListener.class, "2")) {
            return;
        }
        // Same steps as onAnimationEnd, so a cancelled animation leaves the view in the same final
        // state as a finished one.
        view.setTag(R.id.album_view_list, null);
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = marginBottom;
            view.requestLayout();
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {

    }

}
