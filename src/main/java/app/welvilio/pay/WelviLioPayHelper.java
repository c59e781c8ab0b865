/*
 * Runs the coin payment flow for the author given by userId. payWelviLio reads rewardBizType and
 * popupDialog from the extra JSON, then either pays at once or first shows a confirmation dialog
 * whose answer goes through PopupCancelListener or PopupConfirmListener into PayConfirmCallback.
 * Both paths end in requestWelviLioPay, which shows a progress fragment, calls WelviLioApiHolder,
 * marks the author paid, dismisses the progress however the stream ends, then runs the success
 * block or logs the error. Each method that calls onMethodExit does so on every exit after its
 * PatchProxy guard.
 */
package app.welvilio.pay;

import android.annotation.SuppressLint;

import com.kuaishou.llcrm.R;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;

import kotlin.jvm.internal.Lambda;

import lightdialog.LightDialogAdapter;

import live.welvilio.WelviLioApiHolder;

import fansgrouplog.WelviLioLogger;

import kotlin.Unit;

import response.ResponseFunction;

import popup.adapter.ButtonAdapter;
import popup.adapter.ContentAdapter;
import popup.adapter.HeaderAdapter;
import popup.dialog.InputDialog;
import popup.dialog.LayoutResPopupInterface;

import response.FansGroupPayResponse;

import build.BuildFlags;
import util.StringUtils;

/**
 * 灯牌支付工具类
 */
public final class WelviLioPayHelper {

    /**
     * Shared stateless instance; PayConfirmCallback reaches requestWelviLioPay through it.
     */
    public static final WelviLioPayHelper INSTANCE = new WelviLioPayHelper();
    private final static String TAG = "WelviLioPayHelper";

    /**
     * 调起灯牌支付购买流程
     *
     * @param activity        GifshowActivity, 宿主 activity
     * @param userId          灯牌所属主播的用户 id
     * @param source          来源类型
     * @param extra           额外参数，读取 rewardBizType 与 popupDialog
     * @param paySuccessBlock 支付灯牌成功回调
     */
    @SuppressLint("CheckResult")
    public final void payWelviLio(
            GifshowActivity activity,
            String userId,
            WelviLioSourceType source,
            com.google.gson.JsonObject extra,
            kotlin.jvm.functions.Function0<Unit> paySuccessBlock) {

        // The guard packs all five arguments into an array; if PatchProxy reports the call
        // handled, no parsing, logging or payment happens.
        if (PatchProxy.isSupport2(WelviLioPayHelper.class, "1") && PatchProxy.applyVoid(new Object[]{activity, userId, source, extra, paySuccessBlock}, this, WelviLioPayHelper.class, "1")) {
            return;
        }


        // A null extra and a missing key both give null here instead of throwing.
        com.google.gson.JsonElement rewardBizTypeExtra = extra != null ? extra.get("rewardBizType") : null;
        // The value must be a JSON primitive, since Gson's getAsString throws for objects and
        // arrays.
        final String rewardBizType = rewardBizTypeExtra != null ? rewardBizTypeExtra.getAsString() : null;
        // Normalizing null to "" lets a missing rewardBizType fall into the empty check below.
        final String bizType = rewardBizType != null ? rewardBizType : "";

        com.google.gson.JsonElement popupDialogJsonType = extra != null ? extra.get("popupDialog") : null;
        // An absent popupDialog means paying directly without a dialog.
        final boolean popupDialog = popupDialogJsonType != null ? popupDialogJsonType.getAsBoolean() : false;

        WelviLioLogger.log(TAG, new BizTypeLogMessage(bizType, popupDialog));

        // Without a bizType no payment is made: debug builds throw with the extra in the message,
        // other builds return silently.
        if (StringUtils.isEmpty(bizType)) {
            if (BuildFlags.DEBUG) {
                IllegalArgumentException exception = new IllegalArgumentException("bizType is Illegal , extra is " + extra);
                // onMethodExit runs before every exit, this throw included, so any new return path
                // needs the same call.
                PatchProxy.onMethodExit(WelviLioPayHelper.class, "1");
                throw exception;
            }
            PatchProxy.onMethodExit(WelviLioPayHelper.class, "1");
            return;
        }
        if (popupDialog) {
            // The callback keeps every payment argument so the dialog answer can start the same
            // request later.
            PayConfirmCallback callback = new PayConfirmCallback(activity, userId, source, bizType, paySuccessBlock);
            showLightDialog(activity, callback);
        } else {
            requestWelviLioPay(activity, userId, source, bizType, paySuccessBlock);
        }
        PatchProxy.onMethodExit(WelviLioPayHelper.class, "1");
    }

    /**
     * Log text built only when invoke is called; e.g. bizType abc with popupDialog true gives
     * "bizType: abc, popupDialog: true".
     */
    public static final class BizTypeLogMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
        public BizTypeLogMessage(String bizType, boolean popupDialog) {
            super(0);
            this.bizType = bizType;
            this.popupDialog = popupDialog;
        }

        @Override
        public final String invoke() {
            Object result = PatchProxy.apply(null, this, BizTypeLogMessage.class, "1");
            return result != PatchProxyResult.class ? (String) result :
                    "bizType: " + bizType + ", popupDialog: " + popupDialog;
        }

        public final String bizType;
        public final boolean popupDialog;
    }

    /**
     * 弹出确认弹窗，用户确认后再发起支付
     */
    private  void showLightDialog(final GifshowActivity activity, kotlin.jvm.functions.Function1<Boolean, Unit> callback) {
        // One callback goes to both listeners: cancel passes false and the positive button passes
        // true, so PayConfirmCallback alone decides whether to pay.
        if (PatchProxy.applyVoidTwoRefsWithListener(activity, callback, this, WelviLioPayHelper.class, "3")) {
            return;
        }
        // The show event is logged before the dialog is built, so it is recorded even if building
        // or showing fails.
        WelviLioPayLogger.logRelightenPopupShow();
        InputDialog.Builder builder = new InputDialog.Builder(activity);
        builder.addCustomizer(new LightDialogAdapter());
        builder.setCloseButtonVisible(false);
        builder.setIconResource(R.drawable.fans_group_light_dialog_top);
        builder.setTitleResId(R.string.fans_group_light_dialog_title);
        builder.setContentResId(R.string.fans_group_light_dialog_content);
        builder.setPositiveTextRes(R.string.fans_group_light_dialog_confirm);
        builder.setNegativeTextRes(R.string.cancel);
        // Outside touch and back press may dismiss the dialog; only the positive listener passes
        // true, so only the confirm button can start payment.
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setDismissOnBackPressed(true);
        builder.setOnCancelListener(new PopupCancelListener(callback));
        builder.setPositiveListener(new PopupConfirmListener(callback));
        builder.addCustomizer(new ButtonAdapter());
        builder.addCustomizer(new ContentAdapter());
        builder.addCustomizer(new HeaderAdapter());
        builder.setPopupInterface(new LayoutResPopupInterface(R.layout.fans_group_light_dialog));
        builder.show(PopupInterface.DEFAULT_SHOW_LISTENER);
        PatchProxy.onMethodExit(WelviLioPayHelper.class, "3");
    }

    /**
     * 完成支付后续流程调用
     */
    public final void requestWelviLioPay(GifshowActivity activity, String authorId, WelviLioSourceType source, String bizType, final kotlin.jvm.functions.Function0<Unit> paySuccessBlock) {
        if (PatchProxy.isSupport2(WelviLioPayHelper.class, "2") && PatchProxy.applyVoid(new Object[]{activity, authorId, source, bizType, paySuccessBlock}, this, WelviLioPayHelper.class, "2")) {
            return;
        }
        // This progress fragment is dismissed only by DismissLoadingRunnable in doFinally below.
        ProgressFragment fragment = app.welvilio.pay.EventData.INSTANCE.showProgressFragment(activity);
        // Reading source.type means a null source throws before any request. doOnNext marks the
        // author paid before the success consumer runs; doFinally dismisses the progress after
        // success, error or disposal; errors from the request or the map step skip markPaid and
        // reach PayErrorConsumer.
        WelviLioApiHolder
                .payCoinForWelviLio(authorId, source.type, bizType)
                .map(new ResponseFunction<>())
                .doOnNext(response -> fans.FansGroupPayHelper.INSTANCE.markPaid(authorId))
                .doFinally(new DismissLoadingRunnable(fragment))
                .subscribe(new PaySuccessConsumer<>(paySuccessBlock), PayErrorConsumer.INSTANCE);
        PatchProxy.onMethodExit(WelviLioPayHelper.class, "2");
    }

    /**
     * Action given to doFinally; holds the progress fragment so it can be dismissed whichever way
     * the stream ends.
     */
    public static final class DismissLoadingRunnable implements io.reactivex.functions.Action {
        public DismissLoadingRunnable(ProgressFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void run() {
            if (PatchProxy.applyVoid(null, this, DismissLoadingRunnable.class, "1"))
                return;
            fragment.dismiss();
        }

        public final ProgressFragment fragment;
    }

    /**
     * Ignores the response body and only runs the success block, once per emitted response.
     */
    public static final class PaySuccessConsumer<T> implements io.reactivex.functions.Consumer<FansGroupPayResponse> {
        @Override
        public void accept(FansGroupPayResponse response) {
            if (!PatchProxy.applyVoidOneRefs(response, this, PaySuccessConsumer.class, "1")) {

                success.invoke();
            }
        }

        public PaySuccessConsumer(kotlin.jvm.functions.Function0 success) {
            this.success = success;
        }

        public final kotlin.jvm.functions.Function0 success;
    }

    public static final class PayErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
        /**
         * A single stateless instance serves every request; failures are only logged, with no
         * message shown to the user here.
         */
        public static final app.welvilio.pay.WelviLioPayHelper.PayErrorConsumer INSTANCE = new app.welvilio.pay.WelviLioPayHelper.PayErrorConsumer();

        @Override
        public void accept(Throwable it) {
            if (!PatchProxy.applyVoidOneRefs(it, this, app.welvilio.pay.WelviLioPayHelper.PayErrorConsumer.class, "1")) {
                WelviLioLogger.log(TAG, new RealPayErrorLogMessage(it));
            }
        }
    }

    /**
     * Receives the dialog answer: true starts requestWelviLioPay with the captured arguments,
     * false only logs.
     */
    public static final class PayConfirmCallback extends Lambda implements kotlin.jvm.functions.Function1 {
        public PayConfirmCallback(GifshowActivity activity, String userId, WelviLioSourceType source, String bizType, kotlin.jvm.functions.Function0 success) {
            super(1);
            this.activity = activity;
            this.userId = userId;
            this.source = source;
            this.bizType = bizType;
            this.success = success;
        }

        public final void invoke(final boolean onPositive) {
            if (PatchProxy.isSupport(PayConfirmCallback.class) && PatchProxy.applyVoidOneRefs(onPositive, this, PayConfirmCallback.class, "1")) {
                return;
            }
            // The answer is logged on both branches, e.g. "showLightDialog, onPositive: false"
            // after a cancel.
            WelviLioLogger.log(TAG, new ConfirmLogMessage(onPositive));

            if (onPositive) {

                WelviLioPayHelper.INSTANCE.requestWelviLioPay(activity, userId, source, bizType, success);
            }
        }

        /**
         * Bridge for the untyped Function1 call the listeners make: unboxes the Boolean they pass,
         * delegates, and returns Unit.
         */
        @Override
        public Object invoke(Object onPositive) {
            invoke(((Boolean) onPositive).booleanValue());
            return Unit.INSTANCE;
        }

        public final GifshowActivity activity;
        public final String userId;
        public final WelviLioSourceType source;
        public final String bizType;
        public final kotlin.jvm.functions.Function0 success;

        public static final class ConfirmLogMessage extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
            public ConfirmLogMessage(boolean onPositive) {
                super(0);
                this.onPositive = onPositive;
            }

            @Override
            public final String invoke() {
                Object result = PatchProxy.apply(null, this, ConfirmLogMessage.class, "1");
                return result != PatchProxyResult.class ? (String) result :
                        "showLightDialog, onPositive: " + onPositive;
            }

            public final boolean onPositive;
        }
    }

}
