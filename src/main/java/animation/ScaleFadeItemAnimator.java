/*
 * RecyclerView item animator that grows added items from nothing to full size while fading them
 * in, and shrinks removed items toward a settable pivot while fading them out, both over 300 ms
 * with EaseOutInterpolator. prepareAdd sets an added item to alpha 0 and scale 0 so that
 * animateAddImpl can animate it up to 1. When either animation ends, the view is restored to full
 * alpha and scale, the holder is reported finished and taken out of the pending list, and
 * dispatchFinishedWhenDone is called. skipAnimations turns adds into instant, zero-length runs.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;

import interpolator.EaseOutInterpolator;

public class ScaleFadeItemAnimator extends BaseItemAnimator {

    /**
     * Pivot used only by removals, in the view's own pixel coordinates; the default 0,0 makes
     * removed items shrink toward their top-left corner.
     */
    public float pivotX = 0.0f, pivotY = 0.0f;
    /**
     * When true, prepareAdd leaves the item as it is and animateAddImpl runs a zero-length
     * animation; removals are not affected.
     */
    public boolean skipAnimations = false;

    @Override
    public void resetViewState(View holder) {
        if (PatchProxy.applyVoidOneRefs(holder, this, ScaleFadeItemAnimator.class, "4")) {
            return;
        }
        // Puts the view back to fully shown and full size, the same values the add and remove
        // listeners restore.
        holder.setAlpha(1.0f);
        holder.setScaleX(1.0f);
        holder.setScaleY(1.0f);
    }

    public ScaleFadeItemAnimator() {
        super();
    }

    @Override
    public void prepareAdd(RecyclerView.ViewHolder holder) {
        if (PatchProxy.applyVoidOneRefs(holder, this, ScaleFadeItemAnimator.class, "1")) {
            return;
        }
        // Returning before the reset matters: in this mode animateAddImpl sets no target values,
        // so a view set to alpha 0 and scale 0 would stay invisible.
        if (skipAnimations) {
            return;
        }
        // Made visible before animating, since the view must show while its alpha and scale rise
        // from 0.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.setAlpha(0.0F);
        holder.itemView.setScaleX(0.0F);
        holder.itemView.setScaleY(0.0F);
    }

    /**
     * Changes only where later removals shrink toward; a removal that has already started keeps
     * the pivot it set on its view.
     */
    public void setPivot(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public ViewPropertyAnimator animateAddImpl(final RecyclerView.ViewHolder holder, final View view, final ViewPropertyAnimator animator, final ArrayList<RecyclerView.ViewHolder> pending) {
        // When PatchProxy.applyFourRefs returns anything other than PatchProxyResult.class, that
        // object is returned as the animator and none of the setup below runs.
        Object animateRef = PatchProxy.applyFourRefs(holder, view, animator, pending, this, ScaleFadeItemAnimator.class, "2");
        if (animateRef != PatchProxyResult.class) {
            return (ViewPropertyAnimator) animateRef;
        }
        // Sets no target values, only a zero duration and a listener that finishes the add.
        if (skipAnimations) {
            animator.setDuration(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The listener is cleared before finishing, so a later animation
                            // started through this same animator does not run it again.
                            animator.setListener(null);
                            onAddFinished(holder);
                            pending.remove(holder);
                            dispatchFinishedWhenDone();
                        }
                    });
            return animator;
        }
        // Animates from the alpha 0 and scale 0 set in prepareAdd up to 1; the scale grows around
        // the view's current pivot, since only removals set one.
        animator.alpha(1.0F)
                .scaleX(1.0F)
                .scaleY(1.0F)
                .setDuration(300)
                .setInterpolator(new EaseOutInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "1")) {
                            return;
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "2")) {
                            return;
                        }
                        // On cancel only the view's shown state is restored here; the holder is
                        // reported finished only in onAnimationEnd.
                        view.setAlpha(1.0f);
                        view.setScaleX(1.0f);
                        view.setScaleY(1.0f);
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "3")) {
                            return;
                        }
                        view.setAlpha(1.0f);
                        view.setScaleX(1.0f);
                        view.setScaleY(1.0f);
                        view.setVisibility(View.VISIBLE);
                        // The holder leaves pending before dispatchFinishedWhenDone runs, so that
                        // call sees the list without it.
                        animator.setListener(null);
                        onAddFinished(holder);
                        pending.remove(holder);
                        dispatchFinishedWhenDone();
                    }
                });
        return animator;
    }

    @Override
    public ViewPropertyAnimator animateRemoveImpl(final RecyclerView.ViewHolder holder, final View view, final ViewPropertyAnimator animator, final ArrayList<RecyclerView.ViewHolder> pending) {
        Object animateRef = PatchProxy.applyFourRefs(holder, view, animator, pending, this, ScaleFadeItemAnimator.class, "3");
        if (animateRef != PatchProxyResult.class) {
            return (ViewPropertyAnimator) animateRef;
        }
        // The pivot is set on the view before animating, so the shrink heads toward pivotX,
        // pivotY; for example, after setPivot(0, 0) a removed item collapses into its top-left
        // corner.
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        animator.alpha(0)
                .scaleX(0)
                .scaleY(0)
                .setDuration(300)
                .setInterpolator(new EaseOutInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "1")) {
                            return;
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "2")) {
                            return;
                        }
                        animator.setListener(null);
                        // The removed view is restored to full alpha and scale, with its pivot
                        // back at its centre, so it shows normally if it is shown again; the
                        // halves use integer division, so a 101-pixel-wide view gets pivot 50.
                        view.setAlpha(1.0f);
                        view.setScaleX(1.0f);
                        view.setScaleY(1.0f);
                        view.setPivotX(view.getWidth() / 2);
                        view.setPivotY(view.getHeight() / 2);
                        view.setVisibility(View.VISIBLE);
                        onRemoveFinished(holder);
                        pending.remove(holder);
                        dispatchFinishedWhenDone();
                    }
                });
        return animator;
    }
}
