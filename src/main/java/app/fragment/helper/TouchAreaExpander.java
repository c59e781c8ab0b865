/*
 * Runnable that enlarges the tap area of a ProgressFragment's action view by installing a
 * TouchDelegate on the given anchor view.
 */
package app.fragment.helper;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.velbeno.gifshow.fragment.ProgressFragment;

import java.util.Objects;

public final class TouchAreaExpander implements Runnable {
    public final ProgressFragment fragment;
    public final View anchorView;

    public TouchAreaExpander(ProgressFragment progressfragment, View view) {
        fragment = progressfragment;
        anchorView = view;
    }

    @Override
    public final void run() {
        ProgressFragment progressfragment = fragment;
        View view = anchorView;
        int i = ProgressFragment.HIT_SLOP_NEAR;
        Objects.requireNonNull(progressfragment);
        Rect rect = new Rect();
        // getHitRect gives the action view's bounds in its parent's coordinates, and TouchDelegate
        // reads the rectangle in the anchor's coordinates, so the two line up when the anchor is
        // that parent.
        progressfragment.actionView.getHitRect(rect);
        // The area grows by HIT_SLOP_FAR to the right and top and by HIT_SLOP_NEAR to the left and
        // bottom; the anchor keeps only this delegate, replacing any earlier one.
        rect.right += ProgressFragment.HIT_SLOP_FAR;
        rect.left -= ProgressFragment.HIT_SLOP_NEAR;
        rect.top -= ProgressFragment.HIT_SLOP_FAR;
        rect.bottom += ProgressFragment.HIT_SLOP_NEAR;
        view.setTouchDelegate(new TouchDelegate(rect, progressfragment.actionView));
    }
}
