/*
 * Builds an Intent that opens the album for an Activity, either at once or as an RxJava Single,
 * and reports whether the provider can be used.
 */
package app.album.config;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.Single;

public interface AlbumIntentProvider {

    public static final class Constants {
    }

    Intent createIntent(Activity activity, String source, String extra);

    Single<Intent> createIntentAsync(Activity activity, String source, String extra);

    boolean isAvailable();
}
