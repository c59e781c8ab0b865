package followapi;

import java.util.HashMap;
import java.util.Map;

import followmodel.FollowParams;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import relation.FollowUserResponse;
import relation.RelationApiService;
import response.ResponseFunction;
import service.ServiceLocator;

/**
 * Sends follow and unfollow requests to the relation server. Requests are keyed per user: while
 * one for a key is running, the same request (same direction) joins it instead of sending again.
 */
public final class FollowRequests {
    private static final Map<String, Observable<FollowUserResponse>> RUNNING = new HashMap<>();

    private FollowRequests() {
    }

    public static String requestKey(String userId) {
        return "follow_" + userId;
    }

    public static synchronized Observable<FollowUserResponse> request(boolean follow, FollowParams params, String key) {
        String runningKey = key + (follow ? "|1" : "|2");
        Observable<FollowUserResponse> running = RUNNING.get(runningKey);
        if (running != null) {
            return running;
        }
        RelationApiService api = ServiceLocator.get(492487364);
        Observable<FollowUserResponse> call = api.follow(params.user.getId(), follow ? 1 : 2, params.referer, params.sourceId)
                .map(new ResponseFunction<>())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> finished(runningKey))
                .share();
        RUNNING.put(runningKey, call);
        return call;
    }

    private static synchronized void finished(String runningKey) {
        RUNNING.remove(runningKey);
    }
}
