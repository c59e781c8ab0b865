/*
 * Returns an Observable that completes at once without emitting, whatever source, activity and map
 * are passed.
 */
package app.security.keys;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Map;

import io.reactivex.Observable;

public final class RequestFactory {
    public static Observable createEmptyResult(@NonNull PhotoRequestSource photoRequestSource, @NonNull GifshowActivity gifshowActivity, Map map) {
        return Observable.empty();
    }
}
