package pay.auth;

import android.content.Intent;

import activityresult.ActivityResultListener;
import log.PaymentLogger;
import app.webauth.AuthResult;
import intents.IntentUtils;

/**
 * Turns the WeChat auth activity result into exactly one AuthResult followed by
 * completion.
 */
public final class WechatAuthResultListener implements ActivityResultListener {

    public final io.reactivex.subjects.PublishSubject emitter;

    public WechatAuthResultListener(io.reactivex.subjects.PublishSubject emitter) {
        this.emitter = emitter;
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4369 with non-null data carrying an auth result is parsed. resultCode is ignored.
        if (requestCode == 4369 && data != null
                && IntentUtils.getSerializableExtra(data, "KEY_AUTH_RESULT") != null) {
            // The extra is present here, so the field copies are safe.
            AuthResult authResult = (AuthResult) IntentUtils.getSerializableExtra(data, "KEY_AUTH_RESULT");
            AuthResult response = new AuthResult();
            response.mResult = authResult.mResult;
            response.mAuthCode = authResult.mAuthCode;
            response.mErrorCode = authResult.mErrorCode;
            response.mErrorMsg = authResult.mErrorMsg;
            PaymentLogger.get().log("WeChatWithdrawProvider",
                    "authThirdAccount, result= " + response.mResult
                            + ", error_code= " + response.mErrorCode
                            + ", error_msg=" + response.mErrorMsg);
            emitter.onNext(response);
            emitter.onComplete();
        } else {
            PaymentLogger.get().log("WeChatWithdrawProvider", "authThirdAccount, error result");
            // A wrong request, missing data or a missing auth result becomes a failure with a null code and an empty
            // message.
            emitter.onNext(AuthResult.fail(null, ""));
            emitter.onComplete();
        }
    }
}
