/*
 * Plugin contract that builds a non-null Intent from publish parameters and requests a download of
 * a URL inside an activity, reporting through an Observable.
 */
package app.fenvalin;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.mivito.PublishParams;

import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.Observable;

import plugin.Plugin;

public interface AdDownloadIntentProvider extends Plugin {
    @NonNull
    Intent buildIntent(PublishParams params);

    Observable<Object> requestDownload(@NonNull GifshowActivity activity, @NonNull String url);
}
