/*
 * Serves as the subscribe source for a Single that loads the bitmap at url with Glide, using the
 * context from EnvironmentConfig. Each subscription starts a new Glide request, and its
 * EmitterTarget completes the single.
 */
package com.kwai.sharelib.tools.image.processor;

import io.reactivex.SingleEmitter;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.kwai.robust.PatchProxy;

import share.EnvironmentConfig;

import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class GlideBitmapSource<T> implements SingleOnSubscribe<Bitmap> {
	public final String url;

	@Override
	public final void subscribe(SingleEmitter<Bitmap> emitter) {
		// When PatchProxy returns true, a patch has handled the call and no image is loaded.
		if (PatchProxy.applyVoidOneRefs(emitter, this, GlideBitmapSource.class, "1")) {
			return;
		}

		Intrinsics.checkNotNullParameter(emitter, "emitter");
		// EmitterTarget signals the emitter when Glide delivers the bitmap or fails to load it.
		Glide.with(EnvironmentConfig.INSTANCE.getContext()).asBitmap().load(this.url).into((Target) (new EmitterTarget(emitter)));
	}

	public GlideBitmapSource(String url) {
		this.url = url;
	}
}
