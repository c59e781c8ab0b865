/*
 * Common contract for withdraw providers: authorize yields AuthResult items and bindAccount yields
 * bind Results, each as an Observable.
 */
package pay.auth;

import io.reactivex.Observable;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.webauth.AuthResult;
import payment.WithdrawBinding;

public abstract class WithdrawProvider {

    public abstract Observable<AuthResult> authorize(GifshowActivity activity, String sessionId);

    public abstract Observable<WithdrawBinding.Result> bindAccount(GifshowActivity activity, final String sessionId);
}
