/*
 * Handles the WeChatSSOActivity result for a bind and pushes one outcome into the provider's
 * PublishSubject. A different request code, or a user who is not logged in to WeChat, yields an
 * immediate failed Result and completion. Otherwise it builds a WechatBindRequest from the user's
 * WeChat openId and the stored tokens, has the wallet manager encrypt it, and posts it via
 * WechatBindFlatMapper behind a progress dialog. It then subscribes the subject to that chain.
 * resultCode and data are never read.
 */
package pay.auth;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;

import android.content.Intent;
import android.content.SharedPreferences;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.plugin.payment.PaymentWalletManager;

import activityresult.ActivityResultListener;
import errors.DefaultErrorConsumer;
import payment.PaymentPlugin;
import payment.WithdrawBinding;
import plugin.PluginManager;
import prefs.PreferenceStore;
import report.WithdrawReporter;
import request.RequestMessage;
import request.WechatBindRequest;

public final class WechatBindResultListener implements ActivityResultListener {

    public final WechatWithdrawProvider provider;
    public final io.reactivex.subjects.PublishSubject emitter;
    public final GifshowActivity activity;
    public final String sessionId;

    public WechatBindResultListener(
            WechatWithdrawProvider provider,
            io.reactivex.subjects.PublishSubject emitter,
            GifshowActivity activity,
            String sessionId
            ) {
        this.provider = provider;
        this.emitter = emitter;
        this.activity = activity;
        this.sessionId = sessionId;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes get fail("") followed by completion, so a subscriber
        // never waits forever.
        if (requestCode != 4369) {
            emitter.onNext(WithdrawBinding.Result.fail(""));
            emitter.onComplete();
        } else if (QCurrentUser.me().isWechatLogined()) {
            // Patch hook for the whole bind request
            Object patchResult = PatchProxy.applyTwoRefs(activity, sessionId, provider, WechatWithdrawProvider.class, "3");
            Observable bindObservable;
            // A value from hook "3" replaces the whole request chain, and in that case no progress
            // dialog is shown.
            if (patchResult != PatchProxyResult.class) {
                bindObservable = (Observable) patchResult;
            } else {
                // The dialog cannot be cancelled by the user, so it stays up until
                // WechatDismissAction runs in doFinally after completion, error or disposal.
                ProgressFragment progressFragment = new ProgressFragment();
                progressFragment.setCancelable(false);
                progressFragment.setMessage(activity.getString(R.string.authorization_loading));
                progressFragment.show(activity.getSupportFragmentManager(), "runner");
                // seqId and clientTimestamp come from separate currentTimeMillis reads. visitorId
                // requires the current user id to be a decimal string, or Long.valueOf throws.
                RequestMessage.Builder newBuilder = WechatBindRequest.newBuilder();
                ((WechatBindRequest) newBuilder.instance).setOpenId(QCurrentUser.me().getWechatOpenId());
                ((WechatBindRequest) newBuilder.instance).clientTimestamp = System.currentTimeMillis();
                ((WechatBindRequest) newBuilder.instance).seqId = System.currentTimeMillis();
                ((WechatBindRequest) newBuilder.instance).visitorId = Long.valueOf(QCurrentUser.me().getId());
                // A missing "AccessToken" or "RefreshToken" entry is sent as an empty string
                // rather than left out.
                SharedPreferences preferences = PreferenceStore.preferences;
                ((WechatBindRequest) newBuilder.instance).accessToken = preferences.getString("AccessToken", "");
                ((WechatBindRequest) newBuilder.instance).refreshToken = preferences.getString("RefreshToken", "");
                String json = ((WechatBindRequest) newBuilder.build()).toJson();
                // On error, the wallet manager's consumer runs before DefaultErrorConsumer.
                bindObservable = ((PaymentWalletManager) ((PaymentPlugin) PluginManager.get(1661716883)).getWalletManager()).getEncryptedParams(json)
                    .flatMap(new WechatBindFlatMapper(provider, sessionId))
                    .doOnError(((PaymentWalletManager) ((PaymentPlugin) PluginManager.get(1661716883)).getWalletManager())
                        .getErrorConsumer())
                    .doOnError(new DefaultErrorConsumer())
                    .doFinally(new WechatDismissAction(provider, progressFragment));
            }
            // Subscribing the subject forwards the chain's result, error and completion to it. The
            // onErrorReturn in WechatWithdrawProvider then turns an error into fail("").
            bindObservable.subscribe(emitter);
        } else {
            // The request code matched but there is no WeChat login, so the bind is reported as
            // failed and one Result with the localized failure message is emitted before
            // completion.
            WithdrawReporter.reportBindFail(PaymentConfigResponse.PayProvider.WECHAT, "bind_wechat");
            int errorCode;
            if (requestCode != 0) {
                errorCode = 512;
            } else {
                errorCode = 0;
            }
            WithdrawBinding.Result response = new WithdrawBinding.Result();
            response.code = errorCode;
            response.message = activity.getString(R.string.wechat_bind_withdraw_failed);
            emitter.onNext(response);
            emitter.onComplete();
        }

    }
}
