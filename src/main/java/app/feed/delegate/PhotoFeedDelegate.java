/*
 * Plugin contract for a photo feed: presenter factories, detail fragment and controller access,
 * several PagedList<?, QPhoto> factories, and item click handling. It also covers Runnable posting
 * and state queries such as loading, following and audio playback.
 */
package app.feed.delegate;

import android.net.Uri;
import android.view.View;

import com.kuaishou.android.model.feed.PhotoType;
import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.recycler.fragment.RecyclerFragment;

import java.util.List;

import app.player.Checkable;
import app.player.IdListHolder;
import app.player.PhotoControl;
import app.player.JalraTraController;
import app.player.ToggleState;

import list.paging.PagedList;

import comment.panel.BaseCommentPanel;

import card.CardInfo;

import cardconfig.CardConfig;

import com.kwai.framework.init.InitConfig;

import action.ActionConsumer;

import delegate.LocalDelegate;

import state2.FlagState;

import store.StateStore;

import args.ExtraArgs;

import androidx.annotation.NonNull;

import plugin.Plugin;

public interface PhotoFeedDelegate extends Plugin {
    void attachPresenter(PresenterV2 presenterV2);

    Class<? extends BaseFragment> getDetailFragment();

    /**
     * Shares its first six parameters, in the same order, with createPagerAtPosition, which adds a
     * trailing position.
     */
    PagedList<?, QPhoto> getDetailPhotos(List<QPhoto> list, QPhoto qPhoto, int index, String source, boolean enabled, String extra);

    PhotoControl getPhotoConfig();

    PresenterV2 createPresenterWithArgs(@NonNull ActionConsumer<LocalDelegate> actionConsumer, @NonNull FlagState flagState);

    BaseCommentPanel createCardInfo(CardInfo cardInfo, CardConfig cardConfig);

    JalraTraController getDetailController();

    Checkable getEntranceHelper();

    InitConfig getInitConfig();

    int getPageIndex();

    PagedList<?, QPhoto> getPhotoPager(QPhoto qPhoto);

    void onItemClick(RecyclerFragment recyclerFragment, View view, BaseFeed baseFeed);

    void refreshPage();

    /**
     * Position comes last here, but PhotoListDelegate's pager factories take it fourth, right
     * after index. Swapping the two int arguments still compiles.
     */
    PagedList<?, QPhoto> createPagerAtPosition(List<QPhoto> list, QPhoto qPhoto, int index, String source, boolean enabled, String extra, int position);

    boolean isFeatureEnabled(String feature);

    void runOnMainThread(Runnable runnable);

    void setPhotoType(PhotoType photoType);

    void postTask(Runnable runnable);

    boolean isPlayingAudio();

    /**
     * Presenters come from three kinds of input: an action consumer with flag state, a StateStore
     * with ExtraArgs, or no arguments for the header, footer and main presenters.
     */
    PresenterV2 createPresenter(StateStore store, ExtraArgs extraArgs);

    PagedList<?, QPhoto> getPhotoPagerDefault();

    boolean isSchemeSupported(Uri uri);

    int getSourceType();

    IdListHolder getJalraTraHelper();

    PresenterV2 createFooterPresenter();

    PresenterV2 createHeaderPresenter();

    PresenterV2 createMainPresenter();

    ToggleState getTabConfig();

    boolean isFollowing();

    boolean isLoading();
}
