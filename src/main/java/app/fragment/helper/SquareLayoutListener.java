/*
 * One-shot global layout listener that makes a measured view square by setting both layout
 * dimensions to the larger of its width and height.
 */
package app.fragment.helper;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.fragment.ProgressFragment;

public class SquareLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final ProgressFragment fragment;

    public SquareLayoutListener(ProgressFragment progressfragment, View view) {
        fragment = progressfragment;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (PatchProxy.applyVoid(null, this, SquareLayoutListener.class, "1")) {
            return;
        }
        final int width = this.view.getWidth();
        final int height = this.view.getHeight();
        // Until the view has a positive width and height, the listener stays registered and waits
        // for a later layout pass.
        if (width > 0 && height > 0) {
            // It unregisters on the first measured pass, even when no change follows, so it runs
            // its resize at most once; for example, 120x80 becomes 120x120.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            // An already square view, or one without layout params, is left unchanged.
            if (width == height || layoutParams == null) {
                return;
            }
            layoutParams.height = layoutParams.width = Math.max(width, height);
            this.view.setLayoutParams(layoutParams);
        }
    }
}
