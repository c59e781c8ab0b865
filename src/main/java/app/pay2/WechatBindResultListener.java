package app.pay2;

import android.content.Intent;

import activityresult.ActivityResultCallback;

import photostate.PhotoStateValue;

import payservice.Logger2;

import intentutil.IntentUtils;

import paymodel.BindResult;
import paymodel.BindResultBase;

/**
 * Turns an activity result into a single BindResult emission followed by completion.
 */
public final class WechatBindResultListener implements ActivityResultCallback {

	public final PhotoStateValue emitter;

	public WechatBindResultListener(PhotoStateValue emitter) {
		this.emitter = emitter;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		PhotoStateValue value = this.emitter;
		BindResultBase result;
		// A wrong request code or missing data yields a failure with an empty message.
		if (requestCode != 4369 || data == null) {
			Logger2.d("wechat bind, resul invalid");
			result = BindResult.fail("");
		} else {
			result = (BindResult) IntentUtils.getParcelableExtra(data, "result");
			// Throws NullPointerException if the intent has no "result" extra.
			Logger2.d("wechat bind finish, error_code= " + result.mCode + ", error_msg=" + result.mMsg);
		}
		value.onNext(result);
		value.onComplete();
	}
}
