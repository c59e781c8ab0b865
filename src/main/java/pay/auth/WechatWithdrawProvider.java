/*
 * WeChat withdraw provider that launches a WeChat activity for a callback and bridges its result
 * into RxJava through a PublishSubject. authorize starts WechatAuthActivity, and
 * WechatAuthResultListener emits the AuthResult. bindAccount starts WeChatSSOActivity, and
 * WechatBindResultListener runs the bind request. Both methods use request code 4369, which the
 * listeners check, and both turn stream errors into failed results.
 */
package pay.auth;

import io.reactivex.Observable;

import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.activity.login.WeChatSSOActivity;
import com.velbeno.plugin.activity.login.WechatAuthActivity;

import app.webauth.AuthResult;
import payment.WithdrawBinding;

public class WechatWithdrawProvider extends WithdrawProvider {

    @Override
    public Observable<AuthResult> authorize(GifshowActivity activity, String sessionId) {
        Object patchResult = PatchProxy.applyTwoRefs(activity, sessionId, this, WechatWithdrawProvider.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (Observable<AuthResult>) patchResult;
        }
        // A PublishSubject does not replay, so the returned Observable must be subscribed before
        // the activity result arrives, or the listener's emission is lost.
        io.reactivex.subjects.PublishSubject emitter = io.reactivex.subjects.PublishSubject.create();
        activity.startActivityForCallback(
            new Intent(activity, WechatAuthActivity.class),
            4369,
            new WechatAuthResultListener(emitter)
        );
        return emitter.onErrorReturn(WechatAuthErrorMapper.INSTANCE);
    }

    @Override
    public Observable<WithdrawBinding.Result> bindAccount(final GifshowActivity activity, String sessionId) {
        Object patchResult = PatchProxy.applyTwoRefs(activity, sessionId, this, WechatWithdrawProvider.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (Observable<WithdrawBinding.Result>) patchResult;
        }
        io.reactivex.subjects.PublishSubject emitter = io.reactivex.subjects.PublishSubject.create();
        Intent intent = new Intent(
            activity,
            WeChatSSOActivity.class
        );
        intent.putExtra("suppressToast", true);
        activity.startActivityForCallback(
            intent,
            4369,
            new WechatBindResultListener(this, emitter, activity, sessionId)
        );
        return emitter.onErrorReturn(WechatBindErrorMapper.INSTANCE);
    }

}
