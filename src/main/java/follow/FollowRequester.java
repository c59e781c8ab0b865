package follow;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;

import followapi.FollowErrorConsumer;
import followapi.FollowNextConsumer;
import followapi.FollowRequests;
import followmodel.FollowParams;

/**
 * Follows (or unfollows) a user by id from a page: sends the relation request with the page's
 * url as referer; the app hears the relation the server keeps through the follow events.
 */
public final class FollowRequester {
    private FollowRequester() {
    }

    public static void request(GifshowActivity activity, String userId, boolean follow) {
        User user = new User(userId, null, null, null, null);
        String referer = activity != null ? activity.getUrl() : null;
        FollowParams params = new FollowParams.Builder(user, referer).setFollowFlag(follow).build();
        FollowRequests.request(follow, params, FollowRequests.requestKey(userId))
                .subscribe(new FollowNextConsumer(params), new FollowErrorConsumer(params));
    }
}
