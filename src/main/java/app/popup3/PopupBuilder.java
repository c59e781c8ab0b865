/*
 * Turns a KwaiPop's settings into a shown popup and relays its lifecycle. build() copies the pop's
 * builder settings into a KwaiDialogBuilder, whose content callback wraps any bubble view in an
 * AlphaTouchFrameLayout. setListener() builds on demand and calls showPopup with a listener that
 * forwards created, shown and dismiss events to a PopupListener, then keeps the returned popup.
 * dismissWith() later posts the dismissal to the main thread. The dialog, contentView and popup
 * fields carry state between these calls, so until build has run, directly or through setListener,
 * the other methods find nothing to act on.
 */
package app.popup3;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.widget.popup.KwaiDialogOption;
import com.velbeno.utility.SystemUtil;

import dialog.KwaiDialogBuilder;
import appenv.AppEnv;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import pop.KwaiPop;
import pop.PopDialogType;
import app.misc2.ResourceUtils;

public final class PopupBuilder implements PopupInterface.LifecycleListener {

    public static final Companion companion = new Companion(null);

    /**
     * Bound to the main looper, so dismissWith may be called from any thread and the dismissal
     * still runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Source of every setting, read through getBuilder(); it is also what listener callbacks
     * receive in place of the BasePopup.
     */
    public final KwaiPop kwaiPop;

    /**
     * Null until build() finds an activity; it stays null if the pop has none.
     */
    public KwaiDialogBuilder dialog;

    public AlphaTouchFrameLayout contentView;

    /**
     * Set from showPopup's return value and again from onPopupViewCreated.
     */
    public com.kwai.library.widget.popup.common.BasePopup popup;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public PopupBuilder(KwaiPop kwaiPop) {
        this.kwaiPop = kwaiPop;
    }

    /**
     * Returns null until a popup has been stored.
     */
    public final View getPopupView() {
        Object obj;
        Object applied = PatchProxy.apply(null, this, PopupBuilder.class, "5");
        if (applied != PatchProxyResult.class) {
            return (View) applied;
        }
        com.kwai.library.widget.popup.common.BasePopup popup = this.popup;
        if (popup != null) {
            obj = popup.getPopupView();
        } else {
            obj = null;
        }
        return (View) obj;
    }

    public final PopupBuilder build() {
        Object applied = PatchProxy.apply(null, this, PopupBuilder.class, "1");
        if (applied != PatchProxyResult.class) {
            return (PopupBuilder) applied;
        }
        // With no activity, build returns this without touching dialog, so a later setListener
        // shows nothing and leaves popup null.
        final Activity host = this.kwaiPop.getActivity();
        if (host != null) {
            KwaiDialogBuilder dialogBuilder = new KwaiDialogBuilder(host);
            dialogBuilder.setBackground(null);
            dialogBuilder.setInOutAnimatorCallback(null);
            dialogBuilder.setHorizontalMargin(0);
            dialogBuilder.setVerticalMargin(0);
            dialogBuilder.setPopupType(this.kwaiPop.getBuilder().popupType);
            // A null offset leaves the dialog's default position, and the gravity is ignored as
            // well.
            Number number = this.kwaiPop.getBuilder().offset;
            if (number != null) {
                int offset = number.intValue();
                dialogBuilder.setPosition(this.kwaiPop.getBuilder().gravity, offset);
            }
            dialogBuilder.setCancelable(this.kwaiPop.getBuilder().cancelable);
            // excludeAll is only ever turned on here, never back off.
            if (this.kwaiPop.getBuilder().excluded) {
                dialogBuilder.excludeAll = true;
            }
            PopDialogType dialogType = this.kwaiPop.getBuilder().dialogType;
            KwaiDialogOption option;
            // Maps First, Second and Third to options d, e and f. Any other value, null included,
            // matches no branch and throws NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(dialogType, PopDialogType.First.INSTANCE)) {
                option = KwaiDialogOption.d;
            } else if (Intrinsics.areEqual(dialogType, PopDialogType.Second.INSTANCE)) {
                option = KwaiDialogOption.e;
            } else {
                if (!Intrinsics.areEqual(dialogType, PopDialogType.Third.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                option = KwaiDialogOption.f;
            }
            dialogBuilder.setDialogOption(option);
            dialogBuilder.setCanceledOnTouchOutside(this.kwaiPop.getBuilder().canceledOnTouchOutside);
            Unit unit = Unit.INSTANCE;
            dialogBuilder.setContentCallback(new PopupInterface.ContentCallback() {
                @Override
                public void onContentDismissed(com.kwai.library.widget.popup.common.BasePopup popup) {
                    if (PatchProxy.applyVoidOneRefsWithListener(popup, this, getClass(), "2")) {
                        return;
                    }
                    // The bubble's onBubbleReady is called from the content-dismissed callback.
                    BubbleDelegate bubble = PopupBuilder.this.kwaiPop.getBuilder().getBubbleDelegate();
                    if (bubble != null) {
                        bubble.onBubbleReady(PopupBuilder.this);
                    }
                    PatchProxy.onMethodExit(getClass(), "2");
                }

                @Override
                public View createContentView(com.kwai.library.widget.popup.common.BasePopup popup, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                    Object apply2 = PatchProxy.applyFourRefsWithListener(popup, inflater, container, savedInstanceState, this, getClass(), "1");
                    if (apply2 != PatchProxyResult.class) {
                        return (View) apply2;
                    }
                    // Mask 8 leaves bits 2 and 4 clear, so the pop's own captureEnabled and
                    // alphaThreshold are used.
                    AlphaTouchFrameLayout contentView = new AlphaTouchFrameLayout(host, PopupBuilder.this.kwaiPop.getBuilder().captureEnabled, PopupBuilder.this.kwaiPop.getBuilder().alphaThreshold, null, 8, null);
                    BubbleDelegate bubble = PopupBuilder.this.kwaiPop.getBuilder().getBubbleDelegate();
                    // With no bubble delegate, no child is added.
                    if (bubble != null) {
                        // The bubble view is added first, so a debug tag added below draws on top
                        // of it.
                        contentView.addView(bubble.createView(PopupBuilder.this, inflater, container, savedInstanceState));
                    }
                    PopupBuilder popupBuilder = PopupBuilder.this;
                    boolean showTag = false;
                    // The tag is added only when PatchProxy does not take entry "2", the build is
                    // a debug build, and AppEnv has debug enabled.
                    if (!PatchProxy.applyVoidOneRefs(contentView, popupBuilder, PopupBuilder.class, "2") && SystemUtil.isDebugBuild()) {
                        AppEnv appEnv = AppEnv.get();
                        if (appEnv.isDebugEnabled()) {
                            showTag = true;
                        }
                        if (showTag) {
                            TextView tipView = new TextView(contentView.getContext());
                            // Shows the render type name followed by a fixed suffix, for example
                            // "tk" plus that suffix.
                            tipView.setText(popupBuilder.kwaiPop.getBuilder().getRenderType().getName() + "容器");
                            tipView.setTextSize(10.0f);
                            tipView.setTextColor(ResourceUtils.getColor(2131105250));
                            tipView.setBackground(ResourceUtils.getDrawable(2131105932));
                            // Wrap-content in both directions (-2), with gravity 16, which is
                            // Gravity.CENTER_VERTICAL.
                            contentView.addView(tipView, new FrameLayout.LayoutParams(-2, -2, 16));
                        }
                    }
                    // Each call to createContentView replaces the stored view with the newest one.
                    PopupBuilder.this.contentView = contentView;
                    PatchProxy.onMethodExit(getClass(), "1");
                    return contentView;
                }
            });
            this.dialog = dialogBuilder;
        }
        return this;
    }

    /**
     * Despite its name, this shows the popup. Each call runs showPopup again. The listener must
     * not be null, since every forwarding callback calls it without a check.
     */
    public final PopupBuilder setListener(final PopupListener listener) {
        Object applied = PatchProxy.applyOneRefs(listener, this, PopupBuilder.class, "3");
        if (applied != PatchProxyResult.class) {
            return (PopupBuilder) applied;
        }
        // Builds lazily, so calling build first is optional.
        if (this.dialog == null) {
            build();
        }
        com.kwai.library.widget.popup.common.BasePopup.Builder dialogBuilder = this.dialog;
        this.popup = dialogBuilder != null ? dialogBuilder.showPopup(new PopupInterface.LifecycleListener() {
            @Override
            public void onPopupShown(com.kwai.library.widget.popup.common.BasePopup popup) {
                if (PatchProxy.applyVoidOneRefs(popup, this, getClass(), "3")) {
                    return;
                }
                PopupInterface.LifecycleListener.super.onPopupShown(popup);
                listener.onShow(PopupBuilder.this.kwaiPop);
            }

            @Override
            public void onPopupViewCreated(com.kwai.library.widget.popup.common.BasePopup popup) {
                if (PatchProxy.applyVoidOneRefs(popup, this, getClass(), "1")) {
                    return;
                }
                PopupInterface.LifecycleListener.super.onPopupViewCreated(popup);
                // The popup is stored again from the callback, so getPopupView works even before
                // showPopup() has returned.
                PopupBuilder.this.popup = popup;
                listener.onCreated(PopupBuilder.this.kwaiPop);
            }

            @Override
            public void onPopupDismissFinished(com.kwai.library.widget.popup.common.BasePopup popup) {
                if (PatchProxy.applyVoidOneRefs(popup, this, getClass(), "4")) {
                    return;
                }
                PopupInterface.LifecycleListener.super.onPopupDismissFinished(popup);
                listener.onDismiss(PopupBuilder.this.kwaiPop);
            }

            @Override
            public void onPopupDismissed(com.kwai.library.widget.popup.common.BasePopup popup, int reason) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidTwoRefs(popup, Integer.valueOf(reason), this, getClass(), "2")) {
                    return;
                }
                PopupInterface.LifecycleListener.super.onPopupDismissed(popup, reason);
                listener.onDismissWithCode(PopupBuilder.this.kwaiPop, reason);
            }

            @Override
            public void onPopupDismissProgress(com.kwai.library.widget.popup.common.BasePopup popup, int step) {
                // Dismiss progress and pre-dismiss are not forwarded to the listener.
                PopupInterface.LifecycleListener.super.onPopupDismissProgress(popup, step);
            }

            @Override
            public void onPopupPreDismiss(com.kwai.library.widget.popup.common.BasePopup popup) {
                PopupInterface.LifecycleListener.super.onPopupPreDismiss(popup);
            }
        }) : null;
        return this;
    }

    /**
     * A null dismissCode asks for a plain dismiss.
     */
    public final void dismissWith(final Integer dismissCode) {
        if (PatchProxy.applyVoidOneRefs(dismissCode, this, PopupBuilder.class, "4")) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoid((Object) null, this, getClass(), "1")) {
                    return;
                }
                // A null code dismisses plainly through dismiss(). Any other code goes through dismiss(code).
                if (dismissCode != null) {
                    // popup is read when the runnable runs rather than when it is posted, so a
                    // popup stored in between is still dismissed. If it is still null, nothing
                    // happens.
                    com.kwai.library.widget.popup.common.BasePopup popup = PopupBuilder.this.popup;
                    if (popup != null) {
                        popup.dismiss(dismissCode);
                    }
                } else {
                    com.kwai.library.widget.popup.common.BasePopup popup = PopupBuilder.this.popup;
                    if (popup != null) {
                        popup.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onPopupShown(com.kwai.library.widget.popup.common.BasePopup popup) {
        // These own LifecycleListener methods only run the defaults. The listener actually passed
        // to showPopup is the anonymous one in setListener.
        PopupInterface.LifecycleListener.super.onPopupShown(popup);
    }

    @Override
    public void onPopupViewCreated(com.kwai.library.widget.popup.common.BasePopup popup) {
        PopupInterface.LifecycleListener.super.onPopupViewCreated(popup);
    }

    @Override
    public void onPopupDismissProgress(com.kwai.library.widget.popup.common.BasePopup popup, int step) {
        PopupInterface.LifecycleListener.super.onPopupDismissProgress(popup, step);
    }

    @Override
    public void onPopupDismissed(com.kwai.library.widget.popup.common.BasePopup popup, int reason) {
        PopupInterface.LifecycleListener.super.onPopupDismissed(popup, reason);
    }

    @Override
    public void onPopupPreDismiss(com.kwai.library.widget.popup.common.BasePopup popup) {
        PopupInterface.LifecycleListener.super.onPopupPreDismiss(popup);
    }

    @Override
    public void onPopupDismissFinished(com.kwai.library.widget.popup.common.BasePopup popup) {
        PopupInterface.LifecycleListener.super.onPopupDismissFinished(popup);
    }
}
