package app.pay2;

import android.content.Intent;

import activityresult.ActivityResultListener;

import subject.PhotoStateValue;

import payservice.Logger2;

import intents.IntentUtils;

import app.webauth.AuthResult;

/**
 * Turns an activity result into a single AuthResult emission followed by completion.
 */
public final class AlipayAuthResultListener implements ActivityResultListener {

	public final PhotoStateValue emitter;

	public AlipayAuthResultListener(PhotoStateValue emitter) {
		this.emitter = emitter;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		PhotoStateValue value = this.emitter;
		AuthResult result;
		// Results for another request code, without data or without an auth result become a failure,
		// so the emitter always completes.
		if (requestCode != 4369 || data == null || IntentUtils.getSerializableExtra(data, "KEY_AUTH_RESULT") == null) {
			Logger2.d("authThirdAccount, error result");
			result = AuthResult.fail(null, "");
		} else {
			result = (AuthResult) IntentUtils.getSerializableExtra(data, "KEY_AUTH_RESULT");
			Logger2.d("authThirdAccount, result= " + result.mResult + ", error_code= " + result.mErrorCode + ", error_msg=" + result.mErrorMsg);
		}
		value.onNext(result);
		value.onComplete();
	}
}
