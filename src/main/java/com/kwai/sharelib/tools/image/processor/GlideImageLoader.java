/*
 * Loads preview images from the first URL in an image's imageUrls. loadBitmap fetches a bitmap
 * synchronously through a Single backed by GlideBitmapSource. loadUri only starts a Glide preload
 * into the disk cache. Both methods give null when imageUrls is empty, and each first lets
 * PatchProxy supply the result.
 */
package com.kwai.sharelib.tools.image.processor;

import io.reactivex.Single;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import share.EnvironmentConfig;
import share.ImagePreviewFragmentPresenter;

import kotlin.jvm.internal.Intrinsics;

import model.DownloadDispatcher2;

import kotlin.collections.ArraysKt;

public final class GlideImageLoader implements ImagePreviewFragmentPresenter {
	@Override
	public Bitmap loadBitmap(DownloadDispatcher2 image) {
		Bitmap bitmap;
		Object result = PatchProxy.applyOneRefs(image, this, GlideImageLoader.class, "1");
		if (result != PatchProxyResult.class) {
			return (Bitmap) result;
		}

		Intrinsics.checkNotNullParameter(image, "image");
		String[] imageUrls = image.imageUrls;
		Intrinsics.checkNotNullExpressionValue(imageUrls, "image.imageUrls");
		// firstOrNull gives null for an empty array; otherwise only the first URL is used and any
		// later ones are ignored.
		String url = ArraysKt.firstOrNull(imageUrls);
		if (url == null) {
			return null;
		} else {
			// A second PatchProxy hook, keyed on the chosen url, can supply the bitmap before any
			// loading starts.
			Object patched = PatchProxy.applyOneRefs(url, this, GlideImageLoader.class, "3");
			if (patched != PatchProxyResult.class) {
				bitmap = (Bitmap) patched;
				return bitmap;
			}

			Single single = Single.create(new GlideBitmapSource<>(url));
			Intrinsics.checkNotNullExpressionValue(single, "Single.create { emitter:\u2026\n        }\n      })\n    }");

			// Load failures end up as a null bitmap
			load:
			{
				try {
					// blockingGet holds the calling thread until EmitterTarget reports success or
					// failure.
					bitmap = (Bitmap) single.blockingGet();
				} catch (Exception e) {
					// A failed load surfaces here as the IllegalStateException that EmitterTarget
					// emitted, which blockingGet rethrows.
					break load;
				}

				return bitmap;
			}

			return null;
		}
	}

	@Override
	public Uri loadUri(DownloadDispatcher2 image) {
		Object result = PatchProxy.applyOneRefs(image, this, GlideImageLoader.class, "2");
		if (result != PatchProxyResult.class) {
			return (Uri) result;
		}

		Intrinsics.checkNotNullParameter(image, "image");
		String[] imageUrls = image.imageUrls;
		Intrinsics.checkNotNullExpressionValue(imageUrls, "image.imageUrls");
		String url = ArraysKt.firstOrNull(imageUrls);
		if (url == null) {
			return null;
		} else {
			((RequestBuilder) Glide.with(EnvironmentConfig.INSTANCE.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.DATA)).preload();
			// The preload with DiskCacheStrategy.DATA is not awaited and no Uri is derived from
			// it, so this path returns null as well.
			return null;
		}
	}
}
