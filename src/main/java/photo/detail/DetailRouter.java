/*
 * Plugin contract for the photo detail feature: capability checks, and opening detail, search and
 * URIs. It also creates fragments and views, looks up presenters, and builds URLs and share text.
 */
package photo.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.comment.panel.PanelStateHolder;

import com.kwai.feature.component.entry.SearchEntryParams;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserExtraInfo;
import com.kwai.framework.player.core.KwaiPlayer;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.NonNull;
import search.SearchRoute;
import plugin.Plugin;
import app.function.ValueHolder;
import list.paging.PagedList;

/**
 * Plugin entry point for photo detail, search and routing; arguments marked NonNull must not
 * be null.
 */
public interface DetailRouter extends Plugin {
    boolean isSupported(Context context);

    boolean isDetailOpen();

    boolean canOpen(PagedList pagedList);

    boolean canShowComments(QPhoto qPhoto);

    boolean canPlay(QPhoto qPhoto);

    /**
     * Takes the photo, its player and a mutable reference to a float holder, and returns a
     * PanelStateHolder.
     */
    PanelStateHolder startPlayer(QPhoto qPhoto, KwaiPlayer player, AtomicReference<ValueHolder<Float>> atomicReference);

    /**
     * Returns a LogReporter for the given name and two boolean flags.
     */
    LogReporter createListener(String name, boolean flag, boolean extraFlag);

    void openDetail(@NonNull Activity activity, @NonNull PhotoDetailParam2 photoDetailParam2);

    void openSearch(@NonNull GifshowActivity gifshowActivity, @NonNull SearchEntryParams searchEntryParams);

    SearchRoute createRoute(PagedList pagedList);

    /**
     * Only the Uri carries a NonNull annotation; the context and the intent do not.
     */
    void openUri(@NonNull Uri uri, Context context, Intent intent);

    /**
     * fragmentClass gives the fragment type, while createFragment builds an instance for a
     * BizRouter.
     */
    Class<? extends BaseFragment> fragmentClass();

    BaseFragment createFragment(BizRouter bizRouter);

    PhotoView createView(PageInfo pageInfo);

    void showFragment(BaseFragment baseFragment, String tag);

    void jumpTo(@NonNull Activity activity, String target);

    void dismissAll();

    void clearCache();

    /**
     * Looks up a presenter by name, unlike currentPresenter, which takes no argument.
     */
    PresenterV2 findPresenter(String name);

    PresenterV2 currentPresenter();

    String buildUrl(@NonNull String path);

    /**
     * The only method here whose result is annotated non-null.
     */
    @NonNull
    String buildShareText(Context context, User user, UserExtraInfo userExtraInfo, String text);
}
