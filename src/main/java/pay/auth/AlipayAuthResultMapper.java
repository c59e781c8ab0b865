/*
 * Stateless singleton that turns an Alipay SDK auth result into a one-item Observable of
 * AuthResult, used by the flatMap in AlipayWithdrawProvider.authorize.
 */
package pay.auth;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import android.text.TextUtils;

import alipay.AlipayAuthResult;
import io.reactivex.functions.Function;
import log.PaymentLogger;
import app.webauth.AuthResult;

public final class AlipayAuthResultMapper implements Function<AlipayAuthResult, ObservableSource<AuthResult>> {

    public static final AlipayAuthResultMapper INSTANCE = new AlipayAuthResultMapper();

    private AlipayAuthResultMapper() {
    }

    @Override
    public ObservableSource<AuthResult> apply(AlipayAuthResult authResult) {
        Observable<AuthResult> observable;

        // Success needs both status "9000" and code "200". For example, status "9000" with code
        // "400" is logged and yields fail with code "400" and the memo.
        if (TextUtils.equals(authResult.getResultStatus(), "9000")
                && TextUtils.equals(authResult.getResultCode(), "200")) {
            // The success result carries the SDK result code and the auth code the SDK returned.
            observable = Observable.just(AuthResult.success(authResult.getResultCode(), authResult.getAuthCode()));
        } else {
            PaymentLogger.get().log(
                "AlipayWithdrawProvider",
                "auth failed, error_code="
                    + authResult.getResultCode()
                    + ", status="
                    + authResult.getResultStatus()
                    + ", memo="
                    + authResult.getMemo()
            );
            observable = Observable.just(AuthResult.fail(authResult.getResultCode(), authResult.getMemo()));
        }
        return observable;
    }
}
