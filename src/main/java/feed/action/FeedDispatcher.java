/*
 * Contract for starting playback of feed items and configuring playback per feed, position, scene
 * or anchor, with player events delivered to RxJava Consumer<PlayerEvent> callbacks. Seven of the
 * eleven methods return a FeedDispatcher, so calls can be chained. The others are different:
 * startPlay returns an int, createAction builds an Action from a feed and an anchor view,
 * bindCallback returns nothing, and getPresenter looks up a PresenterV2 by position.
 */
package feed.action;

import android.app.Activity;
import android.view.View;

import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import page.PageData;

import playanchor.PlayAnchor;

import player.PlayerEvent;

public interface FeedDispatcher {

    /**
     * Every reference to this constant resolves to the same DefaultHolder.instance, created once
     * when DefaultHolder is initialized.
     */
    public static final DefaultHolder defaultAction = DefaultHolder.instance;

    int startPlay(Activity activity, PageData pageData, String from, boolean isPhoto,
                  Integer position, Consumer<PlayerEvent> action);

    Action createAction(BaseFeed feed, String from, View anchor, boolean showAnimation);

    void bindCallback(BaseFeed feed, String method,
                      Function1<? super BaseFeed, Integer> op, Integer position, Consumer<PlayerEvent> action);

    FeedDispatcher setPlayPosition(int pos, BaseFeed feed, String scene,
                                   Pair<String, ? extends Object> extra, Consumer<PlayerEvent> action);

    FeedDispatcher attachExtra(BaseFeed feed, String from,
                               Pair<String, ? extends Object> exec, Consumer<PlayerEvent> action);

    FeedDispatcher attachStatsListener(int pos, BaseFeed feed, String from,
                                       Pair<String, ? extends Object> extra, Function<PlayAnchor, Boolean> statsCallback);

    FeedDispatcher attachCallback(BaseFeed feed, String from, Consumer<PlayerEvent> callback);

    FeedDispatcher attachToPlayer(int pos, PlayAnchor anchor, String from,
                                  Pair<String, ? extends Object> extra, Function<PlayAnchor, Boolean> after);

    PresenterV2 getPresenter(int pos);

    FeedDispatcher setRange(BaseFeed feed, String name, Consumer<PlayerEvent> range, int start, int end);

    FeedDispatcher setParams(BaseFeed feed, String name, Pair<String, ?> pairs, Consumer<PlayerEvent> func);

    /**
     * Carries no state or behaviour of its own, only the eagerly created instance that
     * defaultAction exposes.
     */
    public static final class DefaultHolder {
        public static final DefaultHolder instance = new DefaultHolder();

    }
}
