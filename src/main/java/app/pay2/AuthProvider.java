/*
 * Declares two Observable-returning operations: authentication from an auth info string, and
 * account binding by user id and bind key.
 */
package app.pay2;

import io.reactivex.Observable;
import app.webauth.AuthResult;
import payment.WithdrawBinding;

public interface AuthProvider {

	public Observable<AuthResult> authenticate(String authInfo);

	public Observable<WithdrawBinding.Result> bindAccount(String userId, String bindKey);
}
