/*
 * Supplies a player request source that emits a KwaiManifest for a photo. request() returns a
 * replacement Observable from PatchProxy when one is given. Otherwise it takes the context's photo
 * Observable, or fetches the photo and flat-maps it through a manifest fetch function. It then
 * converts each QPhoto with PhotoManifestConverter.
 */
package app.player.source;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.feed.ManifestFetchFunction;
import com.velbeno.gifshow.feed.PhotoFetcher;

import io.reactivex.functions.Function;

import manifest.PhotoManifestConverter;

import player.multisource.RequestSource;

import photofetch.ManifestFunctions;

import com.kwai.components.playerkit.PhotoRequestContext;

import player.photo.WaynePlayerBuilder;

import io.reactivex.Observable;

public final class ManifestRequester implements RequestSource {

	public final PhotoRequestContext source;

	public ManifestRequester(final PhotoRequestContext source) {
		this.source = source;
	}

	@Override
	public final Observable request() {
		PhotoRequestContext context = source;
		// patchable body of the builder's manifest request
		Object result = PatchProxy.applyOneRefs(context, null, WaynePlayerBuilder.class, "24");
		Observable observable;
		if (result != PatchProxyResult.class) {
			observable = (Observable) result;
		} else {
			Observable photoObservable = context.photoObservable;
			// A preset photoObservable in the context wins, and the photo is fetched only when it
			// is null.
			if (photoObservable == null) {
				Observable fetched = PhotoFetcher.fetch(context.photo, 2);
				Object patched = PatchProxy.apply(null, null, ManifestFunctions.class, "2");
				// PatchProxy may supply the fetch function; the sentinel result selects
				// ManifestFetchFunction.INSTANCE instead.
				photoObservable = fetched.flatMap(patched != PatchProxyResult.class ? (Function) patched : ManifestFetchFunction.INSTANCE);
			}
			observable = photoObservable.map((Function<QPhoto, KwaiManifest>) PhotoManifestConverter::convert);
		}
		return observable;
	}
}
