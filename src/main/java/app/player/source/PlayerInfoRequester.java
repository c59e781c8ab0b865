/*
 * Request source that takes WaynePlayerBuilder.getPhotoObservable for the stored context and maps
 * each item through PlayerInfoMapper.INSTANCE. Each request() call builds a new chain.
 */
package app.player.source;

import com.kwai.components.playerkit.PlayerInfoMapper;

import player.multisource.RequestSource;

import com.kwai.components.playerkit.PhotoRequestContext;

import player.photo.WaynePlayerBuilder;

import io.reactivex.Observable;

public final class PlayerInfoRequester implements RequestSource {

    public final PhotoRequestContext source;

    public PlayerInfoRequester(final PhotoRequestContext source) {
		this.source = source;
	}

    @Override
    public final Observable request() {
    	return WaynePlayerBuilder.getPhotoObservable(source).map(PlayerInfoMapper.INSTANCE);
	}
}
