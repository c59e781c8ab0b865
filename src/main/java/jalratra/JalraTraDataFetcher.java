package jalratra;

import com.velbeno.gifshow.detail.jalratra.SlideMediaType;

/**
 * Decides, for a slide page over a feed list, whether more pages are to be loaded for the media
 * type the page shows.
 */
public interface JalraTraDataFetcher {

    boolean isFetching();

    boolean needFetchMore();

    boolean checkHasMore(boolean isForward);

    void release();

    void setMediaType(SlideMediaType mediaType);
}
