package feed.action;

import android.app.Activity;
import android.view.View;

import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import de3.g_2;
import de3.o_2;

import app.functions.l_2;

import me3.e0_2;

import page.PageData;

import playanchor.PlayAnchor;

import player.PlayerEvent;

/**
 * Feed playback and callback wiring. Methods that return FeedDispatcher let calls be chained.
 */
public interface FeedDispatcher {

    /**
     * Shared default holder, reachable through the interface itself.
     */
    public static final DefaultHolder defaultAction = DefaultHolder.instance;

    /**
     * Returns an int status. The position and the player-event callback are passed as given.
     */
    int startPlay(Activity activity, PageData pageData, String from, boolean isPhoto,
                  Integer position, g_2<PlayerEvent> action);

    /**
     * Builds an Action for the feed; it runs only when invoke or execute is called.
     */
    Action createAction(BaseFeed feed, String from, View anchor, boolean showAnimation);

    void bindCallback(BaseFeed feed, String method,
                      l_2<? super BaseFeed, Integer> op, Integer position, g_2<PlayerEvent> action);

    FeedDispatcher setPlayPosition(int pos, BaseFeed feed, String scene,
                                   e0_2<String, ? extends Object> extra, g_2<PlayerEvent> action);

    FeedDispatcher attachExtra(BaseFeed feed, String from,
                               e0_2<String, ? extends Object> exec, g_2<PlayerEvent> action);

    FeedDispatcher attachStatsListener(int pos, BaseFeed feed, String from,
                                       e0_2<String, ? extends Object> extra, o_2<PlayAnchor, Boolean> statsCallback);

    FeedDispatcher attachCallback(BaseFeed feed, String from, g_2<PlayerEvent> callback);

    FeedDispatcher attachToPlayer(int pos, PlayAnchor anchor, String from,
                                  e0_2<String, ? extends Object> extra, o_2<PlayAnchor, Boolean> after);

    PresenterV2 getPresenter(int pos);

    /**
     * Start and end are passed through unchanged; their order is not enforced here.
     */
    FeedDispatcher setRange(BaseFeed feed, String name, g_2<PlayerEvent> range, int start, int end);

    FeedDispatcher setParams(BaseFeed feed, String name, e0_2<String, ?> pairs, g_2<PlayerEvent> func);

    /**
     * Holds one shared instance, created when the class is first used.
     */
    public static final class DefaultHolder {
        public static final DefaultHolder instance = new DefaultHolder();

    }
}
