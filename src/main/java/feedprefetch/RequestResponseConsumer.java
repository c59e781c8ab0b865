package feedprefetch;

import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import feedpage.FeedPageRequest;
import io.reactivex.functions.Consumer;

/** Hands a prefetched page back to the request it answers, so the request knows its last page. */
public final class RequestResponseConsumer implements Consumer<HomeFeedResponse> {
    private final FeedPageRequest request;

    public RequestResponseConsumer(FeedPageRequest request) {
        this.request = request;
    }

    @Override
    public void accept(HomeFeedResponse response) {
        request.onResponse(response);
    }
}
