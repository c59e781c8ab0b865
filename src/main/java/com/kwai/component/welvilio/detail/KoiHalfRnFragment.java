/*
 * Half-height dialog that hosts a child fragment and closes itself on request or when a matching
 * GroupEvent arrives. onActivityCreated first copies the launch arguments into fields and lets the
 * base class size landscape windows. It then sets the portrait height through
 * WelviLioParams.getHalfDialogHeight and picks a window background from the source type, page
 * version, paid state and membership. onViewCreated places the child into content_fragment,
 * registers this fragment as its close handler and subscribes to GroupEvent on the main thread;
 * onDestroyView disposes that subscription. The lazily computed dialogHeight feeds the background
 * inset.
 */
package com.kwai.component.welvilio.detail;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.kuaishou.llcrm.R;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.core.dialog.BaseWelviLioDialogFragment;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.rx.RxBus;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import krn.CloseHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import appenv.AppEnv;

import misc.RxUtils;
import app.misc2.ResourceUtils;

import util.StringUtils;
import utility.DisplayUtils;

import app.welvilio.pay.WelviLioParams;
import fans.FansGroupPayHelper;

import event.GroupEvent;

public final class KoiHalfRnFragment extends BaseWelviLioDialogFragment implements CloseHandler {
    public static final Companion Companion = new Companion(null);
    /**
     * Read from the authorId argument in onActivityCreated and compared with each GroupEvent's
     * authorId to decide whether to dismiss.
     */
    public String authorId = "";
    /**
     * Portrait sizing inputs: a non-zero halfRnHeightRatio takes precedence over
     * halfRnRealHeightDp, and both default to 0 when the arguments are missing.
     */
    public float halfRnHeightRatio;
    public int halfRnRealHeightDp;
    public boolean hasJoinedWelviLio;
    public boolean isWelviLioPageV2;
    /**
     * Computed once, on first read, by HalfDialogHeight; it is only used for the background inset
     * when the source is not REWARD_GIFT.
     */
    public final Lazy<Integer> dialogHeight = LazyKt.lazy(new HalfDialogHeight());
    public Disposable rxSubscription;
    public int sourceType;

    @Override
    public void onDestroyView() {
        if (!PatchProxy.applyVoid(null, this, KoiHalfRnFragment.class, "6")) {
            super.onDestroyView();
            // Pairs with the subscription made in onViewCreated, so GroupEvents stop reaching this
            // fragment once its view is gone.
            RxUtils.dispose(this.rxSubscription);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (!PatchProxy.applyVoidOneRefs(bundle, this, KoiHalfRnFragment.class, "5")) {
            // Arguments are copied before super.onActivityCreated; a null Bundle or missing key
            // gives the default shown for each field (empty id, false, 0, 0.0f).
            Bundle arguments = getArguments();
            String str = "";
            if (arguments != null) {
                String string = arguments.getString("authorId", "");
                if (string != null) {
                    str = string;
                }
            }
            this.authorId = str;
            Bundle arguments2 = getArguments();
            this.hasJoinedWelviLio = arguments2 != null ? arguments2.getBoolean("isHasJoinedWelviLio", false) : false;
            Bundle arguments3 = getArguments();
            this.sourceType = arguments3 != null ? arguments3.getInt("source", 0) : 0;
            Bundle arguments4 = getArguments();
            this.isWelviLioPageV2 = arguments4 != null ? arguments4.getBoolean("isFansGroupPageV2", false) : false;
            Bundle arguments5 = getArguments();
            this.halfRnHeightRatio = arguments5 != null ? arguments5.getFloat("halfRnFragmentHeightRatio", 0.0f) : 0.0f;
            Bundle arguments6 = getArguments();
            this.halfRnRealHeightDp = arguments6 != null ? arguments6.getInt("halfRnFragmentRealHeightDp", 0) : 0;
            super.onActivityCreated(bundle);
            // In portrait with a non-zero ratio, the base is DisplayUtils.getMaxWidth times the
            // ratio, e.g. 2400 × 0.5 = 1200, cast to int before getHalfDialogHeight adjusts it;
            // landscape keeps the base class layout.
            if (!isLandscape() && this.halfRnHeightRatio != 0.0f) {
                float maxWidth = ((float) DisplayUtils.getMaxWidth(AppEnv.getContext())) * this.halfRnHeightRatio;
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        int halfDialogHeight = WelviLioParams.getHalfDialogHeight((int) maxWidth, WelviLioSourceType.nameOf(this.sourceType), this.isWelviLioPageV2);
                        // Width -1 fills the parent; the height is whatever getHalfDialogHeight
                        // returns for this size, source type and page version.
                        window.setLayout(-1, halfDialogHeight);
                    }
                }
            } else if (!isLandscape()) {
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        int halfDialogHeight2 = WelviLioParams.getHalfDialogHeight(ResourceUtils.dpToPx(this.halfRnRealHeightDp), WelviLioSourceType.nameOf(this.sourceType), this.isWelviLioPageV2);
                        window2.setLayout(-1, halfDialogHeight2);
                    }
                }
            }
            Object apply = PatchProxy.apply(null, this, KoiHalfRnFragment.class, "7");
            // The layered background is never used for COMMENT sources or V2 pages; otherwise it
            // is used when the author is paid or the user has not joined, so only a joined, unpaid
            // user gets the plain background.
            boolean booleanValue = apply != PatchProxyResult.class
                    ? ((Boolean) apply).booleanValue()
                    : (WelviLioSourceType.nameOf(this.sourceType) == WelviLioSourceType.COMMENT || this.isWelviLioPageV2)
                            ? false
                            : FansGroupPayHelper.INSTANCE.isPaid(this.authorId) ? true : !this.hasJoinedWelviLio;
            if (booleanValue) {
                if (!PatchProxy.applyVoid(null, this, KoiHalfRnFragment.class, "8")) {
                    int dimensionPixelSize = ResourceUtils.getDimensionPixelSize(R.dimen.fans_group_dialog_bg_bottom_margin);
                    // REWARD_GIFT keeps the dimension resource alone; other sources take the
                    // larger of it and dialogHeight, so a negative dialogHeight never drops the
                    // inset below the resource value.
                    if (WelviLioSourceType.nameOf(this.sourceType) != WelviLioSourceType.REWARD_GIFT) {
                        Object apply2 = PatchProxy.apply(null, this, KoiHalfRnFragment.class, "2");
                        dimensionPixelSize = Math.max(dimensionPixelSize, ((Number) (apply2 == PatchProxyResult.class ? this.dialogHeight.getValue() : apply2)).intValue());
                    }
                    // push the first background layer down by the computed inset
                    Drawable drawable = ResourceUtils.getDrawable(R.drawable.fans_group_dialog_layer_bg);
                    // Only a LayerDrawable gets the top inset on its first layer; any other
                    // drawable is applied unchanged.
                    if (drawable instanceof LayerDrawable) {
                        ((LayerDrawable) drawable).setLayerInset(0, 0, dimensionPixelSize, 0, 0);
                    }
                    Dialog dialog3 = getDialog();
                    if (dialog3 != null) {
                        Window window3 = dialog3.getWindow();
                        if (window3 != null) {
                            window3.setBackgroundDrawable(drawable);
                        }
                    }
                }
            } else {
                // COMMENT sources, V2 pages, and joined users who have not paid all reach this
                // plain fans_group_dialog_bg.
                Dialog dialog4 = getDialog();
                if (dialog4 != null) {
                    Window window4 = dialog4.getWindow();
                    if (window4 != null) {
                        window4.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.fans_group_dialog_bg));
                    }
                }
            }
        }
    }

    @Override
    public boolean handleClose(boolean z) {
        if (PatchProxy.isSupport(KoiHalfRnFragment.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(Boolean.valueOf(z), this, KoiHalfRnFragment.class, "9");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
        }
        // Called by the child fragment through setCloseHandler; whatever z is, the dialog is
        // dismissed and true is returned unless PatchProxy returns a value.
        dismissAllowingStateLoss();
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Parcelable parcelable = null;
        if (!PatchProxy.applyVoidTwoRefs(view, bundle, this, KoiHalfRnFragment.class, "4")) {
            super.onViewCreated(view, bundle);
            KwaiRnFragment kwaiRnFragment = new KwaiRnFragment();
            Dialog dialog = getDialog();
            // The child receives this dialog's window, or null if no dialog exists yet.
            kwaiRnFragment.setAttachedWindow(dialog != null ? dialog.getWindow() : null);
            kwaiRnFragment.setCloseHandler(this);
            // A fresh Bundle carries only rn_launch_model, copied from this fragment's
            // key_launch_model argument; it is null when this fragment has no arguments or no such
            // key.
            kwaiRnFragment.setArguments(new Bundle());
            Bundle arguments = kwaiRnFragment.getArguments();
            if (arguments != null) {
                Bundle arguments2 = getArguments();
                if (arguments2 != null) {
                    parcelable = arguments2.getParcelable("key_launch_model");
                }
                arguments.putParcelable("rn_launch_model", parcelable);
            }
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            // content_fragment must exist in the layout inflated by onCreateView; commit()
            // schedules the replace rather than running it immediately.
            beginTransaction.replace(R.id.content_fragment, kwaiRnFragment);
            beginTransaction.commit();
            // close this panel when an event for the same author arrives
            this.rxSubscription = RxBus.INSTANCE.toObservable(GroupEvent.class, RxBus.ThreadMode.MAIN).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    GroupEvent groupEvent = (GroupEvent) o;
                    if (!PatchProxy.applyVoidOneRefs(groupEvent, this, getClass(), "1")) {
                        // Any GroupEvent whose authorId equals this panel's authorId dismisses it,
                        // and dismissAllowingStateLoss tolerates the fragment already being
                        // detached.
                        if (StringUtils.isEqual(groupEvent.authorId, KoiHalfRnFragment.this.authorId)) {
                            KoiHalfRnFragment.this.dismissAllowingStateLoss();
                        }
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Object apply = PatchProxy.applyThreeRefs(layoutInflater, viewGroup, bundle, this, KoiHalfRnFragment.class, "3");
        if (apply != PatchProxyResult.class) {
            return (View) apply;
        }
        // The inflated fans_group_half_rn_dialog layout must hold the content_fragment container
        // that onViewCreated fills.
        return layoutInflater.inflate(R.layout.fans_group_half_rn_dialog, viewGroup);
    }

    /**
     * Holds no members; the DefaultConstructorMarker overload ignores its argument.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Initializer for dialogHeight; it runs once, on first getValue(), using the outer fragment's
     * activity, orientation, sourceType and page version at that moment.
     */
    private final class HalfDialogHeight extends Lambda<Integer> implements Function0<Integer> {
        public HalfDialogHeight() {
            super(0);
        }

        @Override
        public Integer invoke() {
            return Integer.valueOf(computeHalfHeight());
        }

        /**
         * Subtracts a width-scaled amount from the half dialog height: for width 1080, 1080 × 418
         * / 414.0 ≈ 1090.4, cast to 1090. Landscape takes the screen width and portrait the
         * display width; the result can be negative, and it is 0 when there is no activity.
         */
        public final int computeHalfHeight() {
            Object apply = PatchProxy.apply(null, this, HalfDialogHeight.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            FragmentActivity activity = KoiHalfRnFragment.this.getActivity();
            if (activity != null) {
                int width = KoiHalfRnFragment.this.isLandscape() ? DisplayUtils.getScreenWidth(activity) : DisplayUtils.getDisplayWidth(activity);
                return WelviLioParams.getHalfDialogHeight(WelviLioSourceType.nameOf(KoiHalfRnFragment.this.sourceType),
                        KoiHalfRnFragment.this.isWelviLioPageV2) - (int) (width * 418 / 414.0F);
            }
            return 0;
        }
    }
}
