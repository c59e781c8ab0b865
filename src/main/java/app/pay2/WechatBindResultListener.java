/*
 * Forwards the outcome of a bind screen to an emitter as one WithdrawBinding.Result followed by
 * completion, taking the result from the intent's "result" extra.
 */
package app.pay2;

import android.content.Intent;

import activityresult.ActivityResultListener;

import subject.PhotoStateValue;

import payservice.Logger2;

import intents.IntentUtils;

import payment.WithdrawBinding;

public final class WechatBindResultListener implements ActivityResultListener {

	public final PhotoStateValue emitter;

	public WechatBindResultListener(PhotoStateValue emitter) {
		this.emitter = emitter;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		PhotoStateValue value = this.emitter;
		WithdrawBinding.Result result;
		// Any request code other than 4369, or missing data, yields a failure with an empty
		// message, so the emitter still receives a value and completes.
		if (requestCode != 4369 || data == null) {
			Logger2.d("wechat bind, resul invalid");
			result = WithdrawBinding.Result.fail("");
		} else {
			// resultCode is not checked; the extra alone decides what is emitted.
			result = (WithdrawBinding.Result) IntentUtils.getSerializableExtra(data, "result");
			Logger2.d("wechat bind finish, error_code= " + result.code + ", error_msg=" + result.message);
		}
		value.onNext(result);
		value.onComplete();
	}
}
