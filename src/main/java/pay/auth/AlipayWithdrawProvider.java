/*
 * Alipay withdraw provider built from two RxJava flows. authorize runs the Alipay SDK auth call on
 * the background scheduler with an auth string from the caller, then maps the outcome to an
 * AuthResult on the main scheduler. bindAccount first fetches the auth string from
 * PaymentApiService and runs the same SDK call. When the SDK reports success, it builds an
 * AlipayBindRequest, has the wallet manager encrypt it, and posts it through AlipayBindFlatMapper
 * while a progress dialog is shown. Each step first offers its arguments to PatchProxy, and any
 * result other than the PatchProxyResult.class sentinel replaces that step.
 */
package pay.auth;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.plugin.payment.PaymentWalletManager;

import alipay.AlipayAuthResult;
import payapi.PaymentApiService;
import schedulers.AppSchedulers;
import errors.DefaultErrorConsumer;
import io.reactivex.functions.Function;
import model.AlipayAuthInfo;
import response.ResponseFunction;
import payment.PaymentPlugin;
import app.webauth.AuthResult;
import payment.WithdrawBinding;
import plugin.PluginManager;
import report.WithdrawReporter;
import request.AlipayBindRequest;
import request.RequestMessage;
import service.ServiceLocator;

import java.util.Map;

public class AlipayWithdrawProvider extends WithdrawProvider {

    @Override
    public Observable<AuthResult> authorize(final GifshowActivity activity, final String authInfo) {
        Object patchResult = PatchProxy.applyTwoRefs(activity, authInfo, this, AlipayWithdrawProvider.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (Observable<AuthResult>) patchResult;
        }
        // fromCallable defers the SDK call until subscription. subscribeOn runs it on BACKGROUND,
        // and observeOn moves the mapping to MAIN. Each subscription triggers a fresh auth call.
        return Observable.fromCallable(new AlipayAuthTask(activity, authInfo))
            .subscribeOn(AppSchedulers.BACKGROUND)
            .observeOn(AppSchedulers.MAIN)
            .flatMap(AlipayAuthResultMapper.INSTANCE);
    }

    @Override
    public Observable<WithdrawBinding.Result> bindAccount(final GifshowActivity activity, final String session) {
        Object patchResult = PatchProxy.applyTwoRefs(activity, session, this, AlipayWithdrawProvider.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (Observable<WithdrawBinding.Result>) patchResult;
        }
        // Patch hook for the request that loads the Alipay auth info
        Object authInfoPatchResult = PatchProxy.apply(null, this, AlipayWithdrawProvider.class, "3");
        // When the auth-info hook "3" is not patched, the auth string is requested from the
        // PaymentApiService found through ServiceLocator.
        Observable authInfoObservable = authInfoPatchResult != PatchProxyResult.class
            ? (Observable) authInfoPatchResult
            : ((PaymentApiService) ServiceLocator.get(-840798238)).getAlipayAuthInfo();
        // ResponseFunction maps the API response to AlipayAuthInfo, and observeOn(BACKGROUND)
        // keeps the synchronous authV2 call off the main thread. onErrorReturn is attached only to
        // the bind step, so an error while loading the auth info or inside authV2 reaches the
        // subscriber as an error, not as a Result.
        return authInfoObservable
            .map(new ResponseFunction<AlipayAuthInfo>())
            .observeOn(AppSchedulers.BACKGROUND)
            .map(new Function<AlipayAuthInfo, AlipayAuthResult>() {

                @Override
                public AlipayAuthResult apply(AlipayAuthInfo param) throws Exception {
                    Object patchResult = PatchProxy.applyOneRefs(param, this, getClass(), "1");
                    if (patchResult != PatchProxyResult.class) {
                        return (AlipayAuthResult) patchResult;
                    }
                    // Same call as AlipayAuthTask, but it uses the server-supplied mAuthInfo.
                    Map<String, String> result =
                        new AuthTask(activity)
                            .authV2(param.mAuthInfo, true);
                    return new AlipayAuthResult(result, true);
                }
            })
            .observeOn(AppSchedulers.MAIN)
            .flatMap(new Function<AlipayAuthResult, ObservableSource<WithdrawBinding.Result>>() {

                @Override
                public ObservableSource<WithdrawBinding.Result> apply(AlipayAuthResult authResult) throws Exception {
                    Object patchResult = PatchProxy.applyOneRefs(authResult, this, getClass(), "1");
                    if (patchResult != PatchProxyResult.class) {
                        return (ObservableSource<WithdrawBinding.Result>) patchResult;
                    }
                    Observable<WithdrawBinding.Result> observable;

                    // Binding goes ahead only for status "9000" together with code "200", the same
                    // test AlipayAuthResultMapper uses. Any other pair, such as "6001" with "200",
                    // takes the else branch and makes no network call.
                    if (TextUtils.equals(authResult.getResultStatus(), "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        final AlipayWithdrawProvider owner = AlipayWithdrawProvider.this;

                        // Patch hook for the whole bind request
                        Object bindPatchResult = PatchProxy.applyThreeRefs(activity, authResult, session, owner, AlipayWithdrawProvider.class, "6");
                        Observable bindObservable;
                        if (bindPatchResult != PatchProxyResult.class) {
                            bindObservable = (Observable) bindPatchResult;
                        } else {
                            // The dialog is created and shown here because observeOn(MAIN) comes
                            // before this flatMap, and fragment transactions need the main thread.
                            // setCancelable(false) keeps the dialog up until AlipayDismissAction
                            // runs.
                            ProgressFragment progressFragment = new ProgressFragment();
                            progressFragment.setCancelable(false);
                            progressFragment.setMessage(activity.getString(R.string.authorization_loading));
                            progressFragment.show(activity.getSupportFragmentManager(), "runner");
                            // The request carries the openId, auth code and userId from the SDK
                            // result, plus the current user's id. The current user's id must be a
                            // decimal string, or Long.valueOf throws. seqId and clientTimestamp
                            // come from two separate currentTimeMillis reads, so they can differ.
                            RequestMessage.Builder newBuilder = AlipayBindRequest.newBuilder();
                            final String openId = authResult.openId;
                            ((AlipayBindRequest) newBuilder.instance).setOpenId(openId);
                            ((AlipayBindRequest) newBuilder.instance).seqId = System.currentTimeMillis();
                            ((AlipayBindRequest) newBuilder.instance).clientTimestamp = System.currentTimeMillis();
                            ((AlipayBindRequest) newBuilder.instance).visitorId = Long.valueOf(QCurrentUser.me().getId());
                            final String authInfo = authResult.getAuthCode();
                            ((AlipayBindRequest) newBuilder.instance).setAuthCode(authInfo);
                            final String userId = authResult.userId;
                            ((AlipayBindRequest) newBuilder.instance).setUserId(userId);
                            String json = ((AlipayBindRequest) newBuilder.build()).toJson();
                            // The wallet manager encrypts the request JSON into the parameter map
                            // that AlipayBindFlatMapper posts. On error, the wallet manager's
                            // consumer runs first and DefaultErrorConsumer second. doFinally
                            // dismisses the dialog on completion, on error or on disposal.
                            bindObservable = ((PaymentWalletManager) ((PaymentPlugin) PluginManager.get(1661716883)).getWalletManager()).getEncryptedParams(json)
                                .flatMap(new AlipayBindFlatMapper(owner, session))
                                .doOnError(((PaymentWalletManager) ((PaymentPlugin) PluginManager.get(1661716883)).getWalletManager())
                                    .getErrorConsumer())
                                .doOnError(new DefaultErrorConsumer())
                                .doFinally(new AlipayDismissAction(owner, progressFragment));
                        }
                        // Any error from the bind chain, patched or not, is turned into a failed
                        // Result, so this branch always ends with a Result.
                        observable = bindObservable.onErrorReturn(new AlipayAuthErrorFallback(this));
                    } else {
                        // For any other status and code pair, the failure is reported and the
                        // branch emits one Result with code 512 and the localized failure message,
                        // without contacting the server.
                        WithdrawReporter.reportBindFail(PaymentConfigResponse.PayProvider.ALIPAY, "bind_alipay");
                        WithdrawBinding.Result response = new WithdrawBinding.Result();
                        response.code = 512;
                        response.message = activity.getString(R.string.alipay_bind_withdraw_failed);
                        observable = Observable.just(response);
                    }
                    return observable;
                }
            });
    }

}
