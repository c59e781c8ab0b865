package feedprefetch;

import com.velbeno.gifshow.model.response.feed.HomeFeedResponse;

import io.reactivex.functions.Consumer;

/** Keeps a prefetched page in the repository under its position until the page list picks it up. */
public final class PrefetchResponseConsumer implements Consumer<HomeFeedResponse> {
    private final PrefetchRepository repository;
    private final int position;

    public PrefetchResponseConsumer(PrefetchRepository repository, int position) {
        this.repository = repository;
        this.position = position;
    }

    @Override
    public void accept(HomeFeedResponse response) {
        repository.putResponse(position, response);
    }
}
