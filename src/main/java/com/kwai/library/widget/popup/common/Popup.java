package com.kwai.library.widget.popup.common;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;

/**
 * A popup shown over an activity: a dialog, bubble or sheet. This type holds what app code calls;
 * {@link BasePopup} is the implementation every popup extends.
 */
public abstract class Popup {

    /**
     * The content view made by the view callback; null until the popup is shown.
     */
    public View contentView;

    /** The options the popup was built with; the touch, key and show listeners read them. */
    public Builder settings;
    /** True while the enter animation runs: touches are swallowed until it ends. */
    public boolean animating;
    /** The view the enter animation moves when the options name no anchor id. */
    public View anchorView;

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /** Cancels with a reason (1 back key, 2 outside touch). */
    public void cancel(int reason) {
        dismiss(reason);
    }

    /** The show is over (at once, or when the enter animation ends): touches count again. */
    public void completeShow() {
        setAnimating(false);
    }

    /** The view of that id in the popup, or null. */
    @Nullable
    public View findAnchor(int anchorId) {
        View view = getPopupView();
        return view == null ? null : view.findViewById(anchorId);
    }

    /**
     * True when touches outside the content go through to what lies behind: a popup that lets them
     * through and is not cancelled by them.
     */
    public static boolean passesTouchThrough(@NonNull Popup popup) {
        return popup instanceof BasePopup && ((BasePopup) popup).letsTouchesThrough()
                && !(popup.settings.cancelable && popup.settings.canceledOnTouchOutside);
    }

    /** A popup that lets touches through is not modal: its window wraps its content. */
    public static boolean isNonModal(@NonNull Popup popup) {
        return passesTouchThrough(popup);
    }

    /** Keeps the content of a popup in a window of its own clear of the system bars. */
    public static void applyInsets(@NonNull Popup popup, @NonNull View rootView, @NonNull WindowInsetsCompat insets) {
        rootView.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    @Nullable
    public abstract Object getTag();

    public abstract boolean isShowing();

    /** Dismisses with {@link PopupInterface#DISMISS_TYPE_CODE}. */
    public abstract void dismiss();

    public abstract void dismiss(int dismissType);

    /** The root view holding the background and the content; null until shown. */
    @Nullable
    public abstract View getPopupView();

    @NonNull
    public abstract Activity getActivity();

    @Nullable
    public abstract String getPopupType();

    /** The id the popup is known by: its popup type, or null when it was built without one. */
    @Nullable
    public String getPopupId() {
        return getPopupType();
    }

    /** The content view made by the view callback; null until the popup is shown. */
    @Nullable
    public View getContentView() {
        return contentView;
    }

    /**
     * True when the popup sits in a window of its own rather than in the activity's, where placed
     * positions are kept inside the screen.
     */
    public static boolean needAdjustPosition(@NonNull Popup popup) {
        View view = popup.getPopupView();
        return view != null && view.getRootView() != popup.getActivity().getWindow().getDecorView();
    }

    /** The background behind the content, as the builder gave it; null for none. */
    @Nullable
    public Drawable getBackground() {
        return null;
    }

    public abstract void setCancelable(boolean cancelable);

    /** Whether the back key or an outside touch may cancel the popup. */
    public boolean isCancelable() {
        return settings.cancelable;
    }

    public abstract void setCanceledOnTouchOutside(boolean canceledOnTouchOutside);

    public abstract void show();

    /**
     * Options of a popup; build() makes the popup and show(listener) also shows it.
     */
    public abstract static class Builder {

        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        /** Whether the back key cancels the popup (when it is cancelable). */
        public boolean dismissOnBackPressed = true;
        /** Told when the popup is cancelled (back key, outside touch, cancel()); null for none. */
        public PopupInterface.OnCancelListener cancelListener;
        /** Whether an outside touch that cancels the popup still reaches what lies behind. */
        public boolean penetrateOutsideTouch;
        /** Runs the enter animation; null for none. */
        public PopupInterface.AnimationStarter enterAnimationStarter;
        /** Id of the view the enter animation moves; View.NO_ID for the anchor view. */
        public int anchorId = View.NO_ID;
        public boolean focusable = true;

        public boolean isFocusable() {
            return focusable;
        }

        @NonNull
        public abstract Activity getActivity();

        public abstract <T extends Builder> T setTag(@Nullable Object tag);

        public abstract <T extends Builder> T setPopupListener(@Nullable PopupInterface.PopupListener listener);

        public abstract <T extends Builder> T setPopupInterface(@NonNull PopupInterface.ContentCallback viewCallback);

        public abstract <T extends Builder> T setCancelable(boolean cancelable);

        public abstract <T extends Builder> T setCanceledOnTouchOutside(boolean canceledOnTouchOutside);

        public abstract <T extends Builder> T setAddToWindow(boolean addToWindow);

        public abstract <T extends Builder> T setBackground(@Nullable Drawable background);

        public abstract <T extends Builder> T setPopupType(@Nullable String popupType);

        public abstract <T extends Builder> T setExcluded(@NonNull PopupInterface.Excluded excluded);

        public abstract <T extends Builder> T setInAnimatorCallback(@Nullable PopupInterface.ContentAnimator animator);

        public abstract <T extends Builder> T setOutAnimatorCallback(@Nullable PopupInterface.ContentAnimator animator);

        @NonNull
        public abstract Popup build();

        /**
         * Builds and shows the popup; listener (besides the one set by setPopupListener) is also
         * told of its life cycle.
         */
        @NonNull
        public abstract <T extends Popup> T show(@Nullable PopupInterface.PopupListener listener);
    }
}
