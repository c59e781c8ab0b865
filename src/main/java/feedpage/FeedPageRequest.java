package feedpage;

import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import io.reactivex.Observable;

/**
 * The request of one home feed page, built by the page list that shows it: requestFeed asks the feed
 * server for the page; the answer is handed back through onResponse.
 */
public abstract class FeedPageRequest {
    private volatile HomeFeedResponse lastResponse;

    public abstract Observable<HomeFeedResponse> requestFeed();

    public void onResponse(HomeFeedResponse response) {
        lastResponse = response;
    }

    /** The page this request last received, null before any. */
    public HomeFeedResponse getLastResponse() {
        return lastResponse;
    }
}
