/*
 * Abstract dialog fragment that shows a subclass's content as a popup placed next to an anchor
 * view. onCreateView wraps createContent's view in a FrameLayout container. When the fragment is
 * shown as a dialog, onActivityCreated makes the window full-screen and activity-high and pads the
 * container toward the anchor. It also dismisses on clicks that reach the container and leaves
 * final placement to a global layout listener, which computes offsets, translates the content and
 * makes the container visible. Both dismiss paths shrink and fade visible content over 100 ms
 * before calling dismissSafely. Anchor and offset fields must be set before onActivityCreated.
 */
package com.velbeno.gifshow.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.KwaiDialogFragment;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import utility.DisplayUtils;

import app.fragment.helper.PopupAnimationTask;

import anim.AnimationListeners.AnimatorEndListener;

public abstract class PopupWindowFragment extends KwaiDialogFragment {
    /**
     * When true, setAnchorRight folds extraOffsetX into the anchor padding in some directions, and
     * ContentLayoutListener then leaves it out of the translation for a right-side anchor.
     */
    public boolean adjustForAnchor;
    public View anchorView;
    /**
     * Side of the anchor the content goes on, as calculateOffsetY reads it: 0 above, 1 below, 2
     * left, 3 right. Any other value leaves the offsets unchanged.
     */
    public int anchorDirection;
    public FrameLayout containerLayout;
    public View contentView;
    /**
     * When set, calculateOffsetY keeps the offsets within the display, inset by screenMarginX and
     * screenMarginY.
     */
    public boolean clampToScreen;
    public int screenMarginX;
    public int screenMarginY;
    public int themeRes;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    public boolean useFrameAnimation;
    public static final int DEFAULT_VALUE;
    /**
     * Extra pixels that ContentLayoutListener adds to the computed offsets when it translates the
     * content.
     */
    public int extraOffsetY;
    public int extraOffsetX;
    public int offsetX;
    public int offsetY;

    static {
        DEFAULT_VALUE = 0;
    }

    public PopupWindowFragment() {
        this.themeRes = R.style.PopupWindowFragmentTheme;
        this.adjustForAnchor = true;
    }

    public final boolean isAnchorRight() {
        return this.anchorDirection == 3;
    }

    @Override
    public final void O4() {
        if (!PatchProxy.applyVoid(null, this, PopupWindowFragment.class, "1")) {
            if (getArguments() == null) {
                setArguments(new Bundle());
            }
        }
    }

    /**
     * The returned view becomes contentView and is the only child of containerLayout, which is
     * passed in as its parent for layout params.
     */
    public abstract View createContent(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    /**
     * Dismisses only while a fragment manager is attached and ignores any exception, so an
     * animation that ends after the fragment has left its manager does nothing. It calls the
     * superclass method directly, so this class's animating override is not entered again.
     */
    public void dismissSafely() {
        if (!PatchProxy.applyVoid(null, this, PopupWindowFragment.class, "10")) {
            try {
                if (getFragmentManager() != null) {
                    super.dismissAllowingStateLoss();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void dismiss() {
        if (!PatchProxy.applyVoid(null, this, PopupWindowFragment.class, "11")) {
            View view = this.contentView;
            // Missing or hidden content dismisses at once. Shown content first scales to 0.8 and
            // fades out over 100 ms, and the listener then dismisses.
            if (view == null || !view.isShown()) {
                dismissSafely();
            } else {
                this.contentView.animate().setDuration(100L).scaleX(0.8f).scaleY(0.8f).alpha(0.0f).setListener(new DismissAnimationListener()).start();
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (!PatchProxy.applyVoid(null, this, PopupWindowFragment.class, "12")) {
            View view = this.contentView;
            // Same animation as dismiss, but the immediate path calls the superclass directly
            // without the fragment-manager check.
            if (view == null || !view.isShown()) {
                super.dismissAllowingStateLoss();
            } else {
                this.contentView.animate().setDuration(100L).scaleX(0.8f).scaleY(0.8f).alpha(0.0f).setListener(new StateLossDismissAnimationListener()).start();
            }
        }
    }

    @Override
    public void setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // Kept here and called from onDismiss after the superclass has handled the dismissal.
        this.dismissListener = onDismissListener;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (!PatchProxy.applyVoidOneRefs(dialogInterface, this, PopupWindowFragment.class, "8")) {
            super.onCancel(dialogInterface);
            // The optional listener is told only after the superclass has handled the cancel.
            DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
            if (onCancelListener != null) {
                onCancelListener.onCancel(dialogInterface);
            }
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bundle, this, PopupWindowFragment.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Dialog) applyOneRefs;
        }
        setCancelable(true);
        // Style 1 is STYLE_NO_TITLE, used with themeRes.
        setStyle(1, this.themeRes);
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setCancelable(true);
        onCreateDialog.setCanceledOnTouchOutside(true);
        return onCreateDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!PatchProxy.applyVoidOneRefs(dialogInterface, this, PopupWindowFragment.class, "9")) {
            super.onDismiss(dialogInterface);
            DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialogInterface);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (!PatchProxy.applyVoidOneRefs(bundle, this, PopupWindowFragment.class, "4")) {
            Dialog dialog = getDialog();
            super.onActivityCreated(bundle);
            // When the fragment is embedded rather than shown as a dialog, nothing below runs,
            // including the entry animation.
            if (getShowsDialog()) {
                Window window = dialog == null ? null : dialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.PopupWindowFragmentAnimation);
                    Activity activity = getActivity();
                    View decorView = activity.getWindow().getDecorView();
                    // 1024 = FLAG_FULLSCREEN
                    window.addFlags(1024);
                    // Full width and the host activity's decor height, so the popup covers the
                    // activity's screen area.
                    window.setLayout(-1, decorView.getHeight());
                    // Padding is set now; the exact offsets wait for layout because they need the
                    // content's measured size.
                    if (this.anchorView != null) {
                        setAnchorRight(activity);
                    }
                    // A click that reaches the container, such as a tap around the content, goes
                    // through dismiss and so animates out.
                    this.containerLayout.setOnClickListener(new OutsideClickListener());
                    this.containerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ContentLayoutListener(window));
                }
                // Entry is either a posted PopupAnimationTask or an inline scale from 0.8 to 1.0
                // with alpha to 1.0 over 100 ms.
                if (this.useFrameAnimation) {
                    this.contentView.post(new PopupAnimationTask(this));
                } else {
                    this.contentView.setScaleX(0.8f);
                    this.contentView.setScaleY(0.8f);
                    this.contentView.animate().setDuration(100L).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).start();
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, PopupWindowFragment.class, "3");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (View) applyThreeRefs;
        }
        // containerLayout and contentView exist only from here on, and onActivityCreated and the
        // listeners rely on both.
        this.containerLayout = new FrameLayout(getContext());
        View createContent = createContent(layoutInflater, this.containerLayout, bundle);
        this.contentView = createContent;
        this.containerLayout.addView(createContent);
        return this.containerLayout;
    }

    /** Pads the container so the content stays on the side of the anchor. */
    public void setAnchorRight(Activity activity) {
        if (!PatchProxy.applyVoidOneRefs(activity, this, PopupWindowFragment.class, "6")) {
            int[] location = new int[2];
            this.anchorView.getLocationOnScreen(location);
            // Direction 2 pads the right edge by the distance from the anchor's left edge to the
            // screen's right edge, keeping content left of the anchor. Example: screen 1080 and
            // anchor x 700 give 380, or 340 with extraOffsetX 40 and adjustForAnchor on.
            if (this.anchorDirection == 2) {
                int padding = DisplayUtils.getScreenWidth(activity) - location[0];
                if (this.adjustForAnchor && this.extraOffsetX > 0) {
                    padding -= this.extraOffsetX;
                }
                this.containerLayout.setPadding(0, 0, padding, 0);
            } else if (isAnchorRight()) {
                int width = location[0] + this.anchorView.getWidth();
                if (this.adjustForAnchor && this.extraOffsetX < 0) {
                    width += this.extraOffsetX;
                }
                this.containerLayout.setPadding(width, 0, 0, 0);
            }
        }
    }

    /** Computes the content offset relative to the anchor for the current direction. */
    public void calculateOffsetY(View view, Window window) {
        if (!PatchProxy.applyVoidTwoRefs(view, window, this, PopupWindowFragment.class, "5")) {
            // Screen coordinates are turned into the window's space by subtracting the decor
            // view's screen position; anchorCenterX and anchorCenterY are the anchor's center in
            // that space.
            int[] anchorLocation = new int[2];
            this.anchorView.getLocationOnScreen(anchorLocation);
            int[] decorLocation = new int[2];
            window.getDecorView().getLocationOnScreen(decorLocation);
            int decorX = decorLocation[0];
            int decorY = decorLocation[1];
            int anchorCenterX = anchorLocation[0] + this.anchorView.getWidth() / 2 - decorX;
            int anchorCenterY = anchorLocation[1] + this.anchorView.getHeight() / 2 - decorY;
            int direction = this.anchorDirection;
            // Direction 0 example: anchor y 500, content height 200 and decorY 0 give offsetY 300,
            // so the content's bottom meets the anchor's top; horizontally the content is centered
            // on the anchor.
            if (direction == 0) {
                this.offsetX = anchorCenterX - view.getWidth() / 2;
                this.offsetY = anchorLocation[1] - view.getHeight() - decorY;
            } else if (direction == 1) {
                this.offsetX = anchorCenterX - view.getWidth() / 2;
                this.offsetY = anchorLocation[1] + this.anchorView.getHeight() - decorY;
            } else if (direction == 2) {
                this.offsetX = anchorLocation[0] - this.contentView.getWidth() - decorX;
                this.offsetY = anchorCenterY - this.contentView.getHeight() / 2;
            } else if (direction == 3) {
                // 0 because setAnchorRight's left padding already places the content right of the
                // anchor.
                this.offsetX = 0;
                this.offsetY = anchorCenterY - this.contentView.getHeight() / 2;
            }
            // x is capped at the display width minus content width, margin and decorX, and y at
            // the screen height minus content height and decorY, with no bottom margin. The outer
            // max is applied last, so the margin wins when content does not fit. Example: display
            // 1080, width 400, margin 16 and decorX 0 cap offsetX at 664.
            if (this.clampToScreen) {
                this.offsetX = Math.max(this.screenMarginX,
                        Math.min(DisplayUtils.getDisplayWidth(getContext()) - view.getWidth() - this.screenMarginX - decorX,
                        this.offsetX));
                this.offsetY = Math.max(this.screenMarginY,
                        Math.min(DisplayUtils.getScreenHeight(getActivity()) - view.getHeight() - decorY, this.offsetY));
            }
        }
    }

    public class OutsideClickListener implements View.OnClickListener {
        public OutsideClickListener() {
        }

        @Override
        public void onClick(View view) {
            if (!PatchProxy.applyVoidOneRefs(view, this, OutsideClickListener.class, "1")) {
                // Goes through the animated dismiss rather than dismissing directly.
                PopupWindowFragment.this.dismiss();
            }
        }
    }

    public class DismissAnimationListener extends AnimatorEndListener {
        public DismissAnimationListener() {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (!PatchProxy.applyVoidOneRefs(animator, this, DismissAnimationListener.class, "1")) {
                PopupWindowFragment.this.dismissSafely();
            }
        }
    }

    /**
     * Behaves like DismissAnimationListener: both finish in dismissSafely, which uses the
     * state-loss dismiss.
     */
    public class StateLossDismissAnimationListener extends AnimatorEndListener {
        public StateLossDismissAnimationListener() {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (!PatchProxy.applyVoidOneRefs(animator, this, StateLossDismissAnimationListener.class, "1")) {
                PopupWindowFragment.this.dismissSafely();
            }
        }
    }

    /** Positions the content once the container has been laid out, then reveals it. */
    public class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Window whose decor view position calculateOffsetY subtracts from screen coordinates.
         */
        public final Window window;

        public ContentLayoutListener(Window window) {
            this.window = window;
        }

        @Override
        public void onGlobalLayout() {
            if (!PatchProxy.applyVoid(null, this, ContentLayoutListener.class, "1")) {
                // Returns before removing itself, so a listener on a removed fragment stays
                // registered and checks again on later layouts.
                if (!PopupWindowFragment.this.isAdded()) {
                    return;
                }
                // Removed on its first real run, so placement happens once and later layout
                // changes do not move the content.
                PopupWindowFragment.this.containerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                PopupWindowFragment fragment = PopupWindowFragment.this;
                View view = fragment.contentView;
                // Without an anchor the offsets keep their earlier values (0 on a new fragment),
                // and only the extra offsets move the content.
                if (fragment.anchorView != null) {
                    fragment.calculateOffsetY(view, this.window);
                }
                // A right-side anchor with negative extraOffsetX leaves it out here because
                // setAnchorRight already took it from the left padding. Example: offsetX 0 and
                // extraOffsetX -20 on direction 3 give translation 0. Every other case adds
                // extraOffsetX.
                if (fragment.adjustForAnchor) {
                    if (fragment.isAnchorRight() && fragment.extraOffsetX < 0) {
                        view.setTranslationX(fragment.offsetX);
                    } else {
                        view.setTranslationX(fragment.offsetX + fragment.extraOffsetX);
                    }
                } else {
                    view.setTranslationX(fragment.offsetX + fragment.extraOffsetX);
                }
                view.setTranslationY(fragment.offsetY + fragment.extraOffsetY);
                // 0 is View.VISIBLE, set only after both translations are applied.
                fragment.containerLayout.setVisibility(0);
            }
        }
    }
}
