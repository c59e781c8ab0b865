/*
 * Builds a player-info request for a photo as an Observable of mapped entities. request() returns
 * a PatchProxy replacement when one is given. Otherwise it reuses the context's photoObservable,
 * or fetches the photo and flat-maps it through the player info fetch function. It maps every
 * element with EntityMapper.INSTANCE.
 */
package app.player.source;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.feed.PhotoFetcher;

import io.reactivex.functions.Function;

import java.util.Objects;

import player.multisource.RequestSource;

import photofetch.PlayerInfoFetchFunction;
import photofetch.PlayerInfoFunctions;

import com.kwai.components.playerkit.PhotoRequestContext;

import player.photo.EntityMapper;
import player.photo.WaynePlayerBuilder;

import io.reactivex.Observable;

public final class ManifestRequesterWithFallback implements RequestSource {

	public final PhotoRequestContext source;

	public ManifestRequesterWithFallback(final PhotoRequestContext source) {
		this.source = source;
	}

	@Override
	public final Observable request() {
		PhotoRequestContext context = source;
		// patchable body of the builder's player info request
		Object result = PatchProxy.applyOneRefs(context, null, WaynePlayerBuilder.class, "25");
		Observable observable;
		if (result != PatchProxyResult.class) {
			observable = (Observable) result;
		} else {
			Observable photoObservable = context.photoObservable;
			// Fetching happens only when the context carries no photo Observable of its own.
			if (photoObservable == null) {
				Observable<QPhoto> fetched = PhotoFetcher.fetch(context.photo, 2);
				// patchable accessor of the companion's fetch function
				PlayerInfoFunctions.Companion companion = PlayerInfoFunctions.Companion;
				// The fetch function is looked up through PatchProxy first; the sentinel
				// PatchProxyResult.class means the default function is used.
				Object patched = PatchProxy.apply(null, null, PlayerInfoFunctions.class, "1");
				Function fetchFunction;
				if (patched != PatchProxyResult.class) {
					fetchFunction = (Function) patched;
				} else {
					// requireNonNull throws NullPointerException if the Companion is null, before
					// PlayerInfoFetchFunction.INSTANCE is chosen.
					Objects.requireNonNull(PlayerInfoFunctions.Companion);
					fetchFunction = PlayerInfoFetchFunction.INSTANCE;
				}
				photoObservable = fetched.flatMap(fetchFunction);
			}
			observable = photoObservable.map(EntityMapper.INSTANCE);
		}
		return observable;
	}
}
