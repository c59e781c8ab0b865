package photofetch;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.feed.PhotoFetcher;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/** Fetches the photo's player info again from the server and takes it into the photo. */
public final class PlayerInfoFetchFunction implements Function<QPhoto, Observable<QPhoto>> {
    public static final PlayerInfoFetchFunction INSTANCE = new PlayerInfoFetchFunction();

    @Override
    public Observable<QPhoto> apply(QPhoto photo) {
        return PhotoFetcher.fetch(photo, 2).map(fetched -> {
            photo.updateWithServer(fetched);
            return photo;
        });
    }
}
