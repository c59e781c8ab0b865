/*
 * Defines a feature-plugin contract with no logic of its own, covering view, dialog and presenter
 * creation, page opening, downloads, event logging, per-photo reads and writes, and loading-state
 * queries. Several calls start asynchronous work and hand back an RxJava Disposable or Observable,
 * so the caller owns cancellation and subscription. NonNull annotations mark arguments callers
 * must never pass as null; arguments without them carry no stated rule.
 */
package ad.commercial.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.fragment.DialogContainerFragment;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import downloadcenter.DownloadItem;

import plugin.FeaturePlugin;

import java.util.List;

import calrario.binding.ViewBinder;

import action.ActionConsumer;

import install.InstallListener;

import org.json.JSONObject;

import com.velbeno.download.DownloadTask;

import dialog.DialogConfig;

import photo.PhotoRef;

import event.ResultEvent;

import aditem.AdItem;
import livetask.EndCallback;

public interface PhotoFeedCallback extends FeaturePlugin {

    boolean isSupported();

    /**
     * Returns an untyped Object, so callers must check and cast the result themselves.
     */
    Object resolveEntry(@androidx.annotation.NonNull QPhoto qPhoto, Activity activity);

    void showPhotoTip(@androidx.annotation.NonNull QPhoto qPhoto, String tip);

    void dispatchEvent(ViewBinder binder);

    /**
     * Activity, user and adItem must be non-null; the photo, type and session id have no such
     * rule.
     */
    void openPhotoPage(@androidx.annotation.NonNull GifshowActivity activity, QPhoto qPhoto, @androidx.annotation.NonNull User user, @androidx.annotation.NonNull AdItem adItem, String type, String sessionId);

    void bindEntryStyle(@androidx.annotation.NonNull BaseFeed feed, PlcEntryStyleInfo style, @androidx.annotation.NonNull String viewType);

    void onPhotoClick(QPhoto qPhoto);

    void refreshPhotos();

    void bindMoreButton(ImageButton button, Activity activity, QPhoto qPhoto);

    /**
     * Same signature as bindEntryStyle: feed and viewType must be non-null while style carries no
     * annotation.
     */
    void applyEntryStyle(@androidx.annotation.NonNull BaseFeed feed, PlcEntryStyleInfo style, @androidx.annotation.NonNull String viewType);

    boolean canShowCard(@androidx.annotation.NonNull QPhoto qPhoto);

    void releasePlayer();

    void reportShow(@androidx.annotation.NonNull BaseFeed feed, String type, String sessionId);

    /**
     * Varargs lets callers pass any number of DownloadItem values, including none, which arrives
     * as an empty array; the Integer outcome comes back through the callback instead of a return
     * value.
     */
    void downloadPhotos(Activity activity, DownloadTask task, boolean confirm, ActionConsumer<Integer> callback, DownloadItem... downloadItems);

    String buildShareUrl(String base, BaseFeed feed);

    /**
     * Index and photo are passed as Kotlin Function0 suppliers rather than values, so the
     * implementation can read them when it needs them; the returned Disposable lets the caller
     * cancel the work.
     */
    io.reactivex.disposables.Disposable createTask(@androidx.annotation.NonNull BaseFragment baseFragment, @androidx.annotation.NonNull QPhoto qPhoto, @androidx.annotation.NonNull kotlin.jvm.functions.Function0<Integer> indexProvider, @androidx.annotation.NonNull kotlin.jvm.functions.Function0<QPhoto> photoProvider);

    List<PresenterV2> getPresenters();

    DialogContainerFragment showDialog(Activity activity, BaseFeed feed, @androidx.annotation.NonNull String key, EndCallback callback,
                                        DialogInterface.OnDismissListener onDismiss);

    void startDownload(Activity activity, DownloadTask task, ActionConsumer<Integer> callback, DownloadItem... items);

    InstallListener<Integer, Boolean, Fragment> splitFragments(Fragment fragment);

    void openDetail(Context context, BaseFeed feed, @androidx.annotation.NonNull String from);

    boolean isValidPosition(int position);

    /**
     * Same shape as createTask, with the same non-null suppliers and a Disposable to cancel.
     */
    io.reactivex.disposables.Disposable createRequest(@androidx.annotation.NonNull BaseFragment baseFragment, @androidx.annotation.NonNull QPhoto qPhoto, @androidx.annotation.NonNull kotlin.jvm.functions.Function0<Integer> indexProvider, @androidx.annotation.NonNull kotlin.jvm.functions.Function0<QPhoto> photoProvider);

    View createItemView(Activity activity, ViewGroup parent, BaseFeed feed, boolean isHorizontal);

    boolean handleResult(ResultEvent event);

    boolean isMatched(Object target);

    void onItemClick(ViewBinder binder);

    void onLikeChanged(boolean isLiked, String type, BaseFeed feed);

    /**
     * AdContext must be non-null; values reach the caller through the RxJava Consumer of String
     * rather than the returned dialog.
     */
    DialogFragment buildDialog(@androidx.annotation.NonNull AdContext adContext, DialogConfig dialogConfig,
                                 BaseFeed feed, io.reactivex.functions.Consumer<String> consumer);

    Class<? extends Fragment> getFragmentClass();

    void replacePhoto(QPhoto oldPhoto, QPhoto newPhoto, int position, ActionConsumer<PhotoRef> callback);

    void logEvent(@androidx.annotation.NonNull String eventName, int position, int photoIndex, boolean isAutoPlay);

    boolean isLoading();

    void onPhotoShown(QPhoto qPhoto);

    void onExtraData(JSONObject json);

    /**
     * Method name, param and result are a plain String and untyped Objects, so the compiler checks
     * none of them and callers must match what the implementation accepts.
     */
    Object callExtra(BaseFeed feed, String methodName, Object param);

    int getOffset(boolean forward);

    String getCaption(QPhoto qPhoto);

    boolean isLiked(QPhoto qPhoto);

    void onEventFired(ViewBinder binder);

    void savePhotoTag(@androidx.annotation.NonNull QPhoto qPhoto, @androidx.annotation.NonNull String tag);

    String getAuthorName(@androidx.annotation.NonNull QPhoto qPhoto);

    void attachFragment(QPhoto qPhoto, Fragment fragment, int position);

    int getPhotoIndex(@androidx.annotation.NonNull QPhoto qPhoto);

    void bindPhoto(QPhoto qPhoto, BaseFeed feed);

    /**
     * Returns nothing, so any output reaches the caller only through the non-null builder or the
     * non-null consumer of TagPackage values.
     */
    void appendTag(QPhoto qPhoto, @androidx.annotation.NonNull SpannableStringBuilder builder, String text, @androidx.annotation.NonNull ActionConsumer<ClientContent.TagPackage> consumer);

    void setTags(List<String> tags);

    boolean isAd(BaseFeed feed);

    String getPhotoId(QPhoto qPhoto);

    void setProgress(@androidx.annotation.NonNull String key, int value, int max);

    void updatePresenter(boolean pinned, QPhoto qPhoto, PresenterV2 presenter);

    List<String> getTags();

    io.reactivex.disposables.Disposable createShareTask(Activity activity, QPhoto qPhoto);

    boolean isPrivate(QPhoto qPhoto);

    /**
     * The caller must subscribe to get AdItem values; as with any Observable, it may emit several
     * items, none, or an error.
     */
    io.reactivex.Observable<AdItem> fetchPage(String url);

    int getFragmentIndex(Fragment fragment);

    void clearCache();

    void setCaption(QPhoto qPhoto, String caption);

    String buildTitle(@androidx.annotation.NonNull QPhoto qPhoto, @androidx.annotation.NonNull SpannableStringBuilder builder);

    int openComments(Activity activity, QPhoto qPhoto, int panelType);

    void showLoading();

    void hideLoading();

    int getState();

    void onStateChanged(ViewBinder binder, boolean isActive);

    /**
     * Unlike createTask, it takes a Boolean supplier and no fragment; the Disposable again cancels
     * the work.
     */
    io.reactivex.disposables.Disposable createCommand(@androidx.annotation.NonNull QPhoto qPhoto, @androidx.annotation.NonNull kotlin.jvm.functions.Function0<Boolean> flagProvider, @androidx.annotation.NonNull kotlin.jvm.functions.Function0<QPhoto> photoProvider);

    void addPresenter(@androidx.annotation.NonNull PresenterV2 presenter);
}
