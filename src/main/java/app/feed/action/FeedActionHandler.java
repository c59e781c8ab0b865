/*
 * Contract for carrying out user actions on a feed item, such as opening, sharing, commenting and
 * following, together with page entry, back and URL hooks.
 */
package app.feed.action;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Set;

public interface FeedActionHandler {

    /**
     * The feed parameter is annotated non-null here, in share and in comment; the other arguments
     * carry no such annotation.
     */
    void openDetail(String source, @androidx.annotation.NonNull BaseFeed feed,
                    GifshowActivity activity, Set<String> bizTags);

    void share(Activity activity, @androidx.annotation.NonNull BaseFeed feed, Set<String> bizTags);

    void comment(Activity activity, Fragment fragment,
                 @androidx.annotation.NonNull BaseFeed feed, Set<String> bizTags);

    void follow(User user);

    void onBack(Activity activity);

    void handleUrl(Activity activity, String url, boolean finishOnBack);

    void onEnter(Activity activity);
}
