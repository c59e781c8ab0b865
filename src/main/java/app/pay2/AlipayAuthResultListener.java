package app.pay2;

import android.content.Intent;

import activityresult.ActivityResultCallback;

import photostate.PhotoStateValue;

import payservice.Logger2;

import intentutil.IntentUtils;

import authmodel.ThirdAuthResult;

/**
 * Turns an activity result into a single ThirdAuthResult emission followed by completion.
 */
public final class AlipayAuthResultListener implements ActivityResultCallback {

	public final PhotoStateValue emitter;

	public AlipayAuthResultListener(PhotoStateValue emitter) {
		this.emitter = emitter;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		PhotoStateValue value = this.emitter;
		ThirdAuthResult result;
		// Results for another request code or without data become a failure, so the emitter always
		// completes.
		if (requestCode != 4369 || data == null) {
			Logger2.d("authThirdAccount, error result");
			result = ThirdAuthResult.fail(null, "");
		} else {
			result = (ThirdAuthResult) IntentUtils.getParcelableExtra(data, "KEY_AUTH_RESULT");
			// Throws NullPointerException if the intent lacks KEY_AUTH_RESULT.
			Logger2.d("authThirdAccount, result= " + result.mResult + ", error_code= " + result.mErrorCode + ", error_msg=" + result.mErrorMsg);
		}
		value.onNext(result);
		value.onComplete();
	}
}
