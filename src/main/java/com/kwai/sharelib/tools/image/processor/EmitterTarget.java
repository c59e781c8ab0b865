/*
 * Bridges a Glide bitmap request to an RxJava single. The loaded bitmap becomes the emitter's
 * success value, and a load failure becomes an IllegalStateException error.
 */
package com.kwai.sharelib.tools.image.processor;

import io.reactivex.SingleEmitter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class EmitterTarget extends CustomTarget<Bitmap> {
	public final SingleEmitter emitter;

	public EmitterTarget(SingleEmitter emitter) {
		this.emitter = emitter;
	}

	@Override
	public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
		emitter.onSuccess(resource);
	}

	@Override
	public void onLoadFailed(Drawable errorDrawable) {
		emitter.onError(new IllegalStateException("Image load failed"));
	}

	/**
	 * Clearing the request sends nothing to the emitter.
	 */
	@Override
	public void onLoadCleared(Drawable placeholder) {
	}
}
