package com.kwai.library.widget.popup.common;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Callback types and constants of the popup library. Several types come in two forms: the base
 * ones (ContentAnimator, ContentCallback, LifecycleListener) are what the library's own code calls,
 * the ones app code implements extend them, so either can be passed to a builder.
 */
public interface PopupInterface {

    /** Dismiss type: dismissed by code, with no specific cause. */
    int DISMISS_TYPE_CODE = 0;
    /** Dismiss type: the back key closed the popup. */
    int DISMISS_TYPE_BACK = 1;
    /** Dismiss type: a tap outside the content closed the popup. */
    int DISMISS_TYPE_OUTSIDE = 2;
    /** Dismiss type: a negative or close button cancelled the popup. */
    int DISMISS_TYPE_CANCEL = 3;
    /** Dismiss type: the positive button closed the popup. */
    int DISMISS_TYPE_POSITIVE = 4;
    /** Dismiss type: the activity went away while the popup was showing. */
    int DISMISS_TYPE_ACTIVITY_DESTROY = 5;

    /**
     * Listener that does nothing, for show calls that need no extra callback.
     */
    PopupListener DEFAULT = new PopupListener() {
    };

    PopupListener EMPTY_VISIBILITY_LISTENER = DEFAULT;

    PopupListener DEFAULT_SHOW_LISTENER = DEFAULT;

    /**
     * Which other popups keep a new popup from showing at once.
     */
    enum Excluded {
        /** Shows regardless of other popups. */
        NOT_AGAINST,
        /** Waits while a popup of the same type is showing in the same activity. */
        SAME_TYPE,
        /** Waits while any excluding popup is showing in the same activity. */
        ALL_TYPE
    }

    /**
     * Animation run on the popup content; listener (may be null) is told when it ends.
     */
    interface ContentAnimator {
        void animate(@NonNull View contentView, Animator.AnimatorListener listener);
    }

    /** Starts an animation on the target and tells the listener when it ends. */
    interface AnimationStarter {
        void start(View target, Animator.AnimatorListener listener);
    }

    /** Makes the animator for a view; null for no animation. */
    interface AnimationProvider {
        Animator createAnimator(View target);
    }

    /**
     * The {@link ContentAnimator} app code implements.
     */
    interface AnimatorCallback extends ContentAnimator {
        /** Starts the animator of onCreateAnimator; with none, the listener hears the end at once. */
        default void startAnimator(@NonNull View contentView, Animator.AnimatorListener listener) {
            Animator animator = onCreateAnimator(contentView);
            if (animator == null) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                return;
            }
            if (listener != null) {
                animator.addListener(listener);
            }
            animator.start();
        }

        /** The animation for the content; null for none. */
        default Animator onCreateAnimator(@NonNull View contentView) {
            return null;
        }

        @Override
        default void animate(@NonNull View contentView, Animator.AnimatorListener listener) {
            startAnimator(contentView, listener);
        }
    }

    /**
     * Creates the popup content (createContentView) and is told when the popup has been dismissed
     * (onContentDismissed).
     */
    interface ContentCallback {
        @NonNull
        View createContentView(@NonNull BasePopup popup, @NonNull LayoutInflater inflater,
                @NonNull ViewGroup container, Bundle savedInstanceState);

        default void onContentDismissed(@NonNull BasePopup popup) {
        }
    }

    /**
     * The {@link ContentCallback} app code implements.
     */
    interface ViewCallback extends ContentCallback {
        @NonNull
        View onCreateView(@NonNull Popup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                Bundle savedInstanceState);

        default void onDismiss(@NonNull Popup popup) {
        }

        /** Told once the popup is shown. */
        default void onShow(@NonNull Popup popup) {
        }

        @Override
        default View createContentView(@NonNull BasePopup popup, @NonNull LayoutInflater inflater,
                @NonNull ViewGroup container, Bundle savedInstanceState) {
            return onCreateView(popup, inflater, container, savedInstanceState);
        }

        @Override
        default void onContentDismissed(@NonNull BasePopup popup) {
            onDismiss(popup);
        }
    }

    /**
     * A view callback that is also told when its popup has been shown (onShowPopup) and when its
     * views are being removed (onDismissPopup).
     */
    interface ViewStateCallback extends ViewCallback {
        default void onShowPopup(Bundle savedInstanceState) {
        }

        default void onDismissPopup(Bundle savedInstanceState) {
        }
    }

    /**
     * Content inflated from a layout resource, not attached to the container.
     */
    class LayoutResViewCallback implements ViewCallback {
        public final int layoutRes;

        public LayoutResViewCallback(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        @NonNull
        @Override
        public View onCreateView(@NonNull Popup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                Bundle savedInstanceState) {
            return inflater.inflate(layoutRes, container, false);
        }
    }

    /**
     * Life cycle of one popup: shown, view created, dismiss animation step, dismissed with a type
     * (see DISMISS_TYPE_*), dismiss about to start, dismiss finished (view gone).
     */
    interface LifecycleListener {
        default void onPopupShown(@NonNull BasePopup popup) {
        }

        default void onPopupViewCreated(@NonNull BasePopup popup) {
        }

        default void onPopupDismissProgress(@NonNull BasePopup popup, int step) {
        }

        default void onPopupDismissed(@NonNull BasePopup popup, int dismissType) {
        }

        default void onPopupPreDismiss(@NonNull BasePopup popup) {
        }

        default void onPopupDismissFinished(@NonNull BasePopup popup) {
        }
    }

    /** Listener told only of the dismiss (with its dismiss type); given to a builder as its popup listener. */
    /** Told when the popup is cancelled (mask tap, back key ...), with the dismiss type. */
    interface OnCancelListener {
        void onCancel(@NonNull Popup popup, int dismissType);
    }

    interface OnDismissListener extends PopupListener {
    }

    /** Told of every dismissal of the popup, with the dismiss type (see DISMISS_TYPE_*); a builder's on-dismiss listener. */
    interface DismissTypeListener {
        void onDismiss(@NonNull BasePopup popup, int dismissType);
    }

    /**
     * The {@link LifecycleListener} app code implements.
     */
    interface PopupListener extends LifecycleListener {
        default void onShow(@NonNull Popup popup) {
        }

        default void onViewCreated(@NonNull Popup popup) {
        }

        default void onDismissProgress(@NonNull Popup popup, int step) {
        }

        default void onDismiss(@NonNull Popup popup, int dismissType) {
        }

        default void onPreDismiss(@NonNull Popup popup) {
        }

        default void onDismissFinish(@NonNull Popup popup) {
        }

        default void onDismissStart(@NonNull Popup popup, int fromType) {
        }

        default void onDismissCancel(@NonNull Popup popup) {
        }

        default void onDismissEnd(@NonNull Popup popup) {
        }

        @Override
        default void onPopupShown(@NonNull BasePopup popup) {
            onShow(popup);
        }

        @Override
        default void onPopupViewCreated(@NonNull BasePopup popup) {
            onViewCreated(popup);
        }

        @Override
        default void onPopupDismissProgress(@NonNull BasePopup popup, int step) {
            onDismissProgress(popup, step);
        }

        @Override
        default void onPopupDismissed(@NonNull BasePopup popup, int dismissType) {
            onDismiss(popup, dismissType);
        }

        @Override
        default void onPopupPreDismiss(@NonNull BasePopup popup) {
            onPreDismiss(popup);
        }

        @Override
        default void onPopupDismissFinished(@NonNull BasePopup popup) {
            onDismissFinish(popup);
        }
    }

    /**
     * A popup listener also told before the popup shows (onPrepareShow), once it is shown
     * (onShowEnd) and when it is dropped without being shown (onDiscard).
     */
    interface OnVisibilityListener extends PopupListener {
        default void onPrepareShow(@NonNull Popup popup) {
        }

        default void onShowEnd(@NonNull Popup popup) {
        }

        default void onDiscard(@NonNull Popup popup) {
        }
    }

    /**
     * Keeps track of the popups showing in each activity. The app gives its own through
     * {@link PopupConfig#init}; the library keeps a plain one otherwise.
     */
    interface Registry {
        void onPopupShow(@NonNull Popup popup);

        void onPopupDismiss(@NonNull Popup popup);

        @NonNull
        <T extends Popup> List<T> getPopups(@NonNull Activity activity);
    }
}
