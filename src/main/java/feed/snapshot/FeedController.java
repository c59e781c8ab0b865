/*
 * Contract for a controller that owns one business feed. It reports its ids and platform,
 * validates QPhoto lists, and binds them together with RankPageInfo. It also prefetches from a
 * given index and reports the outcome as an Observable of Boolean.
 */
package feed.snapshot;

import io.reactivex.Observable;

import com.kuaishou.eve.kit.rerank.BizPage;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import app.rank3.RankPageInfo;

public interface FeedController {

    /**
     * Shared constant pointing at the single DefaultHolder instance; DefaultHolder declares no
     * members, so holder has no behaviour of its own.
     */
    public static final FeedController.DefaultHolder holder = FeedController.DefaultHolder.INSTANCE;


    String getBizId();

    String getPageId();

    boolean isItemsValid(List<? extends QPhoto> items);

    void bindPhotos(RankPageInfo rankPageInfo, List<? extends QPhoto> items, List<QPhoto> expandItems, boolean isCache);

    int getPlatform();

    boolean isEnabled();

    void updateItems(List<? extends QPhoto> items);

    BizPage getBizPage();

    /**
     * currentIndex is the position the prefetch starts from; the result is delivered as a Observable of
     * Boolean.
     */
    Observable<Boolean> prefetch(int currentIndex);


    public static final class DefaultHolder {
        public static final FeedController.DefaultHolder INSTANCE = new FeedController.DefaultHolder();
    }
}
