package app.pay2;

import io.reactivex.Observable;
import authmodel.ThirdAuthResult;
import paymodel.BindResult;

/**
 * Each call returns an Observable that delivers the outcome instead of a direct result.
 */
public interface AuthProvider {

	public Observable<ThirdAuthResult> authenticate(String authInfo);

	public Observable<BindResult> bindAccount(String userId, String bindKey);
}
