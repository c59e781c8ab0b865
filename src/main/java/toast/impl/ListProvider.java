/*
 * A stateless singleton out-animation for the popup library. Each call makes a new alpha animator
 * from 1 to 0 over 200 ms on the view and starts it.
 */
package toast.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * Default toast out-animation: fades the content out over 200 ms.
 */
public final class ListProvider implements PopupInterface.AnimatorCallback {

    public static final ListProvider instance = new ListProvider();

    @Override
    public void startAnimator(@NonNull View contentView, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, View.ALPHA, 1f, 0f);
        animator.setDuration(200L);
        // A null listener is skipped. The fade still runs, but nobody is told when it ends.
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
