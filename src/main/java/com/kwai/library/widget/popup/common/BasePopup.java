/*
 * Shows a popup over an activity and carries it from show to dismiss. show runs on the main thread
 * and queues the popup in pendingPopups while isBlocked finds a conflicting popup. Otherwise it
 * builds a PopupRoot, adds the callback's content, attaches the root to the decor view or its own
 * window, then notifies. dismiss plays the out animation if there is one, then removeViews
 * detaches the root, clears the flags, notifies and calls showPending so the activity's next
 * queued popup can show.
 */
package com.kwai.library.widget.popup.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import popup.listener.PopupAnimationResetTask;
import popup.listener.PopupBackKeyListener;
import popup.listener.PopupInsetsListener;
import popup.listener.PopupLayoutParamsCustomizer;
import popup.listener.PopupShowTask;
import popup.listener.PopupTouchListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The popup implementation. Showing puts a root view with the
 * builder's background over the activity (into the decor view, or as a window of its own when
 * the builder says addToWindow) and the content made by the view callback inside it. Subclasses
 * fill the content in onCreate and clean up in onDestroy.
 */
public class BasePopup extends Popup {

    /**
     * Popups held back by the Excluded rule, per activity, shown in order as others dismiss.
     */
    public static final WeakHashMap<Activity, List<BasePopup>> pendingPopups = new WeakHashMap<>();

    /** The builder this popup was made from. */
    public final Builder popupBuilder;
    /** The root view; null until shown. */
    public View rootView;
    /** The activity as a context, for resources. */
    public final Context context;

    /**
     * Set in show once the views are attached and cleared in removeViews; show returns early while
     * it is true.
     */
    public boolean showing;
    /**
     * True only from the start of dismiss to the end of removeViews, so further dismiss calls
     * during the out animation are ignored.
     */
    public boolean dismissing;
    /**
     * PopupRoot's back handling reads settings.cancelable, not this field; setCancelable keeps
     * both in step.
     */
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    /** Extra listener given to Builder.show(listener). */
    public PopupInterface.LifecycleListener showListener;

    public BasePopup(@NonNull Builder builder) {
        this.popupBuilder = builder;
        this.context = builder.activity;
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        // settings is the builder itself, so setCancelable and setCanceledOnTouchOutside on the
        // popup also change the builder and any popup later built from it.
        this.settings = builder;
        // A starter set by the caller wins; otherwise the in animator's animate is written back
        // onto the builder, so later popups built from it reuse it.
        if (builder.enterAnimationStarter == null && builder.inAnimator != null) {
            builder.enterAnimationStarter = builder.inAnimator::animate;
        }
    }

    // ------------------------------------------------------------------------------------------
    // hooks for subclasses
    // ------------------------------------------------------------------------------------------

    /** Called once the content view is in place and before the popup counts as shown. */
    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    /** Called when the popup views are being removed. */
    public void onDestroy(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Whether touches outside the content that do not dismiss it fall through to the activity.
     * By default only popups without a background let them through.
     */
    public boolean letsTouchesThrough() {
        // Tests only for null, so a ColorDrawable of colour 0 from setBackgroundColor still makes
        // this false.
        return popupBuilder.background == null;
    }

    // ------------------------------------------------------------------------------------------
    // views and cancel
    // ------------------------------------------------------------------------------------------

    /** Finds a view in the popup, or null before it is shown. */
    @Nullable
    public <T extends View> T findViewById(int id) {
        // Searches the whole root, not only the content.
        return rootView == null ? null : rootView.findViewById(id);
    }

    /** Cancels: a popup still waiting to show is dropped, a showing one is dismissed. */
    @Override
    public void cancel(int dismissType) {
        // A popup still queued by show leaves the queue and is reported as discarded; neither
        // dismiss nor cancel listeners run for it.
        List<BasePopup> pending = pendingPopups.get(popupBuilder.activity);
        if (pending != null && pending.remove(this)) {
            notifyDiscard();
            return;
        }
        // Read before dismiss sets dismissing, so the cancel listener fires only when this call
        // starts the dismiss; a second cancel, or one during the out animation, does not call it
        // again.
        boolean active = showing && !dismissing;
        dismiss(dismissType);
        if (active && settings.cancelListener != null) {
            settings.cancelListener.onCancel(this, dismissType);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Popup
    // ------------------------------------------------------------------------------------------

    @Nullable
    @Override
    public Object getTag() {
        return popupBuilder.tag;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Nullable
    @Override
    public View getPopupView() {
        return rootView;
    }

    @NonNull
    @Override
    public Activity getActivity() {
        return popupBuilder.activity;
    }

    @Nullable
    @Override
    public String getPopupType() {
        return popupBuilder.popupType;
    }

    @Nullable
    @Override
    public Drawable getBackground() {
        return popupBuilder.background;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // Writes both this popup and the shared builder, since PopupRoot reads the builder's
        // value.
        this.cancelable = cancelable;
        settings.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        settings.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** Touches count again once the frame that ends the enter animation has passed. */
    @Override
    public void completeShow() {
        // Posted rather than run, so the reset happens after the current frame, and only while
        // animating is set.
        if (animating) {
            PopupUtils.mainHandler.post(new PopupAnimationResetTask(this));
        }
    }

    @Nullable
    @Override
    public View findAnchor(int anchorId) {
        return findViewById(anchorId);
    }

    @Override
    public void dismiss() {
        dismiss(PopupInterface.DISMISS_TYPE_CODE);
    }

    @Override
    public void show() {
        // Off the main thread show reposts itself, so every check below runs later on the main
        // thread, against the state at that time.
        if (!PopupUtils.isMainThread()) {
            PopupUtils.mainHandler.post(this::show);
            return;
        }
        Activity activity = popupBuilder.activity;
        if (showing) {
            return;
        }
        // When PopupUtils.isInvalidActivity reports the activity, the popup is discarded instead
        // of shown.
        if (PopupUtils.isInvalidActivity(activity)) {
            notifyDiscard();
            return;
        }
        // A blocked popup joins its activity's queue at most once and returns; showPending shows
        // it later. The map holds the activity weakly, so the queue does not keep it alive.
        if (isBlocked(activity)) {
            List<BasePopup> pending = pendingPopups.get(activity);
            if (pending == null) {
                pending = new ArrayList<>();
                pendingPopups.put(activity, pending);
            }
            if (!pending.contains(this)) {
                pending.add(this);
            }
            return;
        }
        // The root holds the background and receives outside touches and keys through its
        // listeners; rootView must be set before onCreate runs.
        FrameLayout root = new PopupRoot(activity);
        root.setBackground(popupBuilder.background);
        root.setOnTouchListener(new PopupTouchListener(this));
        root.setOnKeyListener(new PopupBackKeyListener(this));
        rootView = root;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A missing callback or a null result falls back to an empty View, so the content is never
        // null from here on.
        View content = popupBuilder.viewCallback != null ? popupBuilder.viewCallback.createContentView(this, inflater, root, null) : null;
        if (content == null) {
            content = new View(activity);
        }
        contentView = content;
        // Whatever params the content came with become FrameLayout params, keeping margins when
        // present; with none it is wrap_content on both sides (-2).
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        FrameLayout.LayoutParams params;
        if (lp instanceof FrameLayout.LayoutParams) {
            params = (FrameLayout.LayoutParams) lp;
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            params = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else if (lp != null) {
            params = new FrameLayout.LayoutParams(lp);
        } else {
            params = new FrameLayout.LayoutParams(-2, -2);
        }
        // Content without its own gravity is centred; BubbleLayout sets top-start on it later in
        // onCreate.
        if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            params.gravity = Gravity.CENTER;
        }
        root.addView(content, params);
        // Resolved only now, since animView looks inside contentView.
        anchorView = animView();

        // Window mode gives a full-size window (-1 on both sides) laid out in screen and resized
        // for the soft keyboard, with insets and final params left to the two helpers; otherwise
        // the root fills the decor view.
        if (popupBuilder.addToWindow) {
            ViewCompat.setOnApplyWindowInsetsListener(root, new PopupInsetsListener(this));
            PopupLayoutParamsCustomizer customizer = new PopupLayoutParamsCustomizer(this);
            PopupUtils.addToWindow(activity, root, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    layoutParams -> {
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
                        customizer.modify(layoutParams);
                    });
        } else {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(root, -1, -1);
        }
        // The root needs the focus for its key listener and dispatchKeyEvent to get the back key.
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.requestFocus();

        // Set before any callback, so onCreate and listeners see it as showing; then come the
        // view-created listeners, onCreate, onShowPopup, the registry and the show listeners.
        showing = true;
        notifyViewCreated();
        onCreate(null);
        if (popupBuilder.viewCallback instanceof PopupInterface.ViewStateCallback) {
            ((PopupInterface.ViewStateCallback) popupBuilder.viewCallback).onShowPopup(null);
        }
        PopupConfig.getRegistry().onPopupShow(this);
        notifyShow();
        // Runs after the content's first layout, and only if no dismiss has cleared showing or
        // contentView in the meantime.
        PopupShowTask showTask = new PopupShowTask(this);
        PopupUtils.runAfterLayout(content, () -> {
            if (showing && contentView != null) {
                showTask.run();
            }
        });
    }

    /**
     * Starts the dismiss: the out animation runs first when there is one, then the views go.
     */
    @Override
    public void dismiss(int dismissType) {
        if (!PopupUtils.isMainThread()) {
            PopupUtils.mainHandler.post(() -> dismiss(dismissType));
            return;
        }
        // Only a showing popup not already dismissing goes on, so repeated calls tear down once.
        if (!showing || dismissing) {
            return;
        }
        dismissing = true;
        notifyPreDismiss();
        // Without an attached content there is nothing to animate, and the views go at once.
        if (popupBuilder.outAnimator != null && contentView != null && contentView.isAttachedToWindow()) {
            popupBuilder.outAnimator.animate(animView(), new AnimatorListenerAdapter() {
                // Guards against more than one end callback, so removeViews runs once per dismiss.
                public boolean done;

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!done) {
                        done = true;
                        removeViews(dismissType);
                    }
                }
            });
        } else {
            removeViews(dismissType);
        }
    }

    /** The view the in and out animations move: the builder's animViewId inside the content, else the content. */
    public View animView() {
        // Needs contentView, so it is called only after show has set it; an id not found in the
        // content falls back to the content.
        View view = popupBuilder.animViewId != 0 ? contentView.findViewById(popupBuilder.animViewId) : null;
        return view != null ? view : contentView;
    }

    public void removeViews(int dismissType) {
        Activity activity = popupBuilder.activity;
        // The teardown hooks run first, while the views are still attached.
        onDestroy(null);
        if (popupBuilder.viewCallback instanceof PopupInterface.ViewStateCallback) {
            ((PopupInterface.ViewStateCallback) popupBuilder.viewCallback).onDismissPopup(null);
        }
        View root = rootView;
        if (root != null) {
            // In window mode the window helper tries first; if it fails, or the root sits in the
            // decor view, the root is taken from its parent.
            boolean removed = popupBuilder.addToWindow && PopupUtils.removeFromWindow(activity, root);
            if (!removed) {
                ViewParent parent = root.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(root);
                }
            }
        }
        // Cleared before any listener runs, so a listener may call show on this popup again.
        showing = false;
        dismissing = false;
        PopupConfig.getRegistry().onPopupDismiss(this);
        if (popupBuilder.viewCallback != null) {
            popupBuilder.viewCallback.onContentDismissed(this);
        }
        notifyDismiss(dismissType);
        // Last step: lets the activity's first queued popup that is no longer blocked show.
        showPending(activity);
    }

    /**
     * True when the Excluded rule keeps this popup from showing now.
     */
    public boolean isBlocked(Activity activity) {
        // With no rule, or NOT_AGAINST, a popup never waits.
        if (popupBuilder.excluded == null || popupBuilder.excluded == PopupInterface.Excluded.NOT_AGAINST) {
            return false;
        }
        // Only other popups of this activity that are showing count.
        List<Popup> showingPopups = PopupConfig.getRegistry().getPopups(activity);
        for (Popup other : showingPopups) {
            if (other == this || !other.isShowing()) {
                continue;
            }
            // ALL_TYPE waits for any showing popup except a BasePopup whose own rule is
            // NOT_AGAINST; a popup that is not a BasePopup always blocks it.
            if (popupBuilder.excluded == PopupInterface.Excluded.ALL_TYPE) {
                if (!(other instanceof BasePopup)
                        || ((BasePopup) other).popupBuilder.excluded != PopupInterface.Excluded.NOT_AGAINST) {
                    return true;
                }
            } else if (popupBuilder.popupType != null && popupBuilder.popupType.equals(other.getPopupType())) {
                // Other rules wait only for a showing popup of the same non-null type, e.g. two
                // such bubbles both typed popup_type_bubble show one after the other.
                return true;
            }
        }
        return false;
    }

    public static void showPending(Activity activity) {
        List<BasePopup> pending = pendingPopups.get(activity);
        if (pending == null || pending.isEmpty()) {
            return;
        }
        // An invalid activity loses its whole queue, with no discard notifications.
        if (PopupUtils.isInvalidActivity(activity)) {
            pendingPopups.remove(activity);
            return;
        }
        // Shows at most one popup per call, the first unblocked one in queue order; it is removed
        // first because show puts a still-blocked popup back in the queue.
        Iterator<BasePopup> it = pending.iterator();
        while (it.hasNext()) {
            BasePopup next = it.next();
            if (!next.isBlocked(activity)) {
                it.remove();
                next.show();
                return;
            }
        }
    }

    /** Tells the visibility listeners that the popup was dropped without being shown. */
    public void notifyDiscard() {
        // Each listener hears of it only when it implements OnVisibilityListener.
        if (popupBuilder.lifecycleListener instanceof PopupInterface.OnVisibilityListener) {
            ((PopupInterface.OnVisibilityListener) popupBuilder.lifecycleListener).onDiscard(this);
        }
        if (showListener instanceof PopupInterface.OnVisibilityListener) {
            ((PopupInterface.OnVisibilityListener) showListener).onDiscard(this);
        }
    }

    public void notifyShow() {
        // The content callback hears first, when it is a ViewCallback, then the builder's
        // listener, then the per-show one.
        if (popupBuilder.viewCallback instanceof PopupInterface.ViewCallback) {
            ((PopupInterface.ViewCallback) popupBuilder.viewCallback).onShow(this);
        }
        if (popupBuilder.lifecycleListener != null) {
            popupBuilder.lifecycleListener.onPopupShown(this);
        }
        if (showListener != null) {
            showListener.onPopupShown(this);
        }
    }

    public void notifyViewCreated() {
        if (popupBuilder.lifecycleListener != null) {
            popupBuilder.lifecycleListener.onPopupViewCreated(this);
        }
        if (showListener != null) {
            showListener.onPopupViewCreated(this);
        }
    }

    public void notifyPreDismiss() {
        if (popupBuilder.lifecycleListener != null) {
            popupBuilder.lifecycleListener.onPopupPreDismiss(this);
        }
        if (showListener != null) {
            showListener.onPopupPreDismiss(this);
        }
    }

    public void notifyDismiss(int dismissType) {
        // The dismiss listener comes first, then each life cycle listener gets onPopupDismissed
        // followed by onPopupDismissFinished.
        if (popupBuilder.dismissListener != null) {
            popupBuilder.dismissListener.onDismiss(this, dismissType);
        }
        if (popupBuilder.lifecycleListener != null) {
            popupBuilder.lifecycleListener.onPopupDismissed(this, dismissType);
            popupBuilder.lifecycleListener.onPopupDismissFinished(this);
        }
        if (showListener != null) {
            showListener.onPopupDismissed(this, dismissType);
            showListener.onPopupDismissFinished(this);
        }
    }

    /**
     * Root view: outside touches reach its PopupTouchListener, the back key its
     * PopupBackKeyListener (cancel on key down). A back key up that the listener did not see (a
     * child held the focus) still cancels.
     */
    public class PopupRoot extends FrameLayout {
        public PopupRoot(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // A back key up while showing is always consumed here, even when cancel is not
            // allowed, so it never reaches the activity.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing && event.getAction() == KeyEvent.ACTION_UP) {
                // Both flags come from the builder through settings; the cancel reports
                // DISMISS_TYPE_BACK.
                if (settings.cancelable && settings.dismissOnBackPressed) {
                    cancel(PopupInterface.DISMISS_TYPE_BACK);
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Builder of the popup: its activity, whether it is added as a window of its own, background,
     * popup type, Excluded rule, life cycle listener, in and out animations and content callback.
     */
    public static class Builder extends Popup.Builder {
        public final Activity activity;
        public boolean addToWindow;
        public Drawable background;
        public String popupType;
        /**
         * By default a popup never waits for others.
         */
        public PopupInterface.Excluded excluded = PopupInterface.Excluded.NOT_AGAINST;
        public PopupInterface.LifecycleListener lifecycleListener;
        public PopupInterface.ContentAnimator inAnimator;
        public PopupInterface.ContentAnimator outAnimator;

        public Object tag;
        /**
         * Makes the content in show and hears of dismissal; as a ViewCallback or ViewStateCallback
         * it gets further events too.
         */
        public PopupInterface.ContentCallback viewCallback;
        /** Told of every dismissal; null for none. */
        public PopupInterface.DismissTypeListener dismissListener;
        /** Id of the view inside the content that the in and out animations move; 0 for the content. */
        public int animViewId;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
        }

        /** Makes the popup; subclasses return their own type. */
        @NonNull
        public BasePopup createPopup() {
            return new BasePopup(this);
        }

        /** Sets the life cycle listener, as setPopupListener does. */
        public <T extends Builder> T setLifecycleListener(PopupInterface.LifecycleListener popupListener) {
            lifecycleListener = popupListener;
            return (T) this;
        }

        /** Sets the content callback, as setPopupInterface does. */
        public <T extends Builder> T setContentCallback(@NonNull PopupInterface.ContentCallback viewCallback) {
            // setContentCallback, setPopupInterface and setViewStateCallback all write
            // viewCallback, so the last call wins.
            this.viewCallback = viewCallback;
            return (T) this;
        }

        public <T extends Builder> T setDismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return (T) this;
        }

        public <T extends Builder> T setOnCancelListener(@Nullable PopupInterface.OnCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return (T) this;
        }

        /** Builds and shows the popup, listener also told of its life cycle; returns the popup. */
        @NonNull
        public BasePopup showPopup(@Nullable PopupInterface.LifecycleListener listener) {
            BasePopup popup = createPopup();
            // Null and PopupInterface.DEFAULT both mean no extra listener.
            if (listener != null && listener != PopupInterface.DEFAULT) {
                popup.showListener = listener;
            }
            popup.show();
            return popup;
        }

        @NonNull
        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public <T extends Popup.Builder> T setTag(@Nullable Object tag) {
            this.tag = tag;
            return (T) this;
        }

        @Override
        public <T extends Popup.Builder> T setPopupListener(@Nullable PopupInterface.PopupListener listener) {
            // Shares lifecycleListener with setLifecycleListener; the last call wins.
            this.lifecycleListener = listener;
            return (T) this;
        }

        @Override
        public <T extends Popup.Builder> T setPopupInterface(@NonNull PopupInterface.ContentCallback viewCallback) {
            this.viewCallback = viewCallback;
            return (T) this;
        }

        @Override
        public <T extends Popup.Builder> T setCancelable(boolean cancelable) {
            // A popup copies this at construction, yet PopupRoot reads it live through settings,
            // so a later change here still affects back-key handling.
            this.cancelable = cancelable;
            return (T) this;
        }

        @Override
        public <T extends Popup.Builder> T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return (T) this;
        }

        @Override
        public <T extends Popup.Builder> T setAddToWindow(boolean addToWindow) {
            // Read when show runs, so set it before then.
            this.addToWindow = addToWindow;
            return (T) this;
        }

        @Override
        public <T extends Popup.Builder> T setBackground(@Nullable Drawable background) {
            this.background = background;
            return (T) this;
        }

        @Override
        public <T extends Popup.Builder> T setPopupType(@Nullable String popupType) {
            this.popupType = popupType;
            return (T) this;
        }

        @Override
        public <T extends Popup.Builder> T setExcluded(@NonNull PopupInterface.Excluded excluded) {
            this.excluded = excluded;
            return (T) this;
        }

        @Override
        public <T extends Popup.Builder> T setInAnimatorCallback(@Nullable PopupInterface.ContentAnimator animator) {
            this.inAnimator = animator;
            return (T) this;
        }

        @Override
        public <T extends Popup.Builder> T setOutAnimatorCallback(@Nullable PopupInterface.ContentAnimator animator) {
            this.outAnimator = animator;
            return (T) this;
        }

        /** Excluded or not: an excluded popup waits while any excluding popup shows (ALL_TYPE). */
        public <T extends Popup.Builder> T setExcluded(boolean excluded) {
            // true gives ALL_TYPE and false NOT_AGAINST; other rules need the enum overload.
            return setExcluded(excluded ? PopupInterface.Excluded.ALL_TYPE : PopupInterface.Excluded.NOT_AGAINST);
        }

        /** A plain background of the given colour (0 for none that shows). */
        public <T extends Popup.Builder> T setBackgroundColor(int color) {
            // Always sets a non-null drawable, so letsTouchesThrough is false even for colour 0.
            return setBackground(new android.graphics.drawable.ColorDrawable(color));
        }

        /** The content callback that is also told of the popup's show and dismiss. */
        public <T extends Popup.Builder> T setViewStateCallback(@NonNull PopupInterface.ViewStateCallback callback) {
            this.viewCallback = callback;
            return (T) this;
        }

        public <T extends Builder> T setOnDismissListener(@Nullable PopupInterface.DismissTypeListener dismissListener) {
            this.dismissListener = dismissListener;
            return (T) this;
        }

        public <T extends Builder> T setAnimViewId(int animViewId) {
            // 0 makes the content itself move.
            this.animViewId = animViewId;
            return (T) this;
        }

        @NonNull
        @Override
        public BasePopup build() {
            return createPopup();
        }

        @NonNull
        @Override
        public <T extends Popup> T show(@Nullable PopupInterface.PopupListener listener) {
            // Unchecked cast: the caller's T must match the type createPopup returns.
            return (T) showPopup(listener);
        }
    }
}
