/*
 * A source that fetches an Observable for an activity and a map of string parameters, and reports
 * an integer priority.
 */
package app.security.keys;

import androidx.annotation.NonNull;

import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Map;

import io.reactivex.Observable;
import com.velbeno.gifshow.feed.response.PhotoResponse;

public interface PhotoRequestSource {
    Observable<?> fetch(@NonNull GifshowActivity gifshowActivity, @NonNull Map<String, String> map);

    int getPriority();
}
