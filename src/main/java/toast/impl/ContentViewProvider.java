/*
 * A stateless singleton in-animation for the popup library. Each call builds a new alpha animator
 * from 0 to 1 over 200 ms on the given view and starts it.
 */
package toast.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * Default toast in-animation: fades the content in over 200 ms.
 */
public final class ContentViewProvider implements PopupInterface.AnimatorCallback {

    public static final ContentViewProvider instance = new ContentViewProvider();

    @Override
    public void startAnimator(@NonNull View contentView, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, View.ALPHA, 0f, 1f);
        animator.setDuration(200L);
        // A null listener is skipped. The fade still runs, but no one is told when it ends.
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
