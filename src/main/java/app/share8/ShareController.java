/*
 * Contract for a sharing and publishing component that extends PostItem. It binds views and
 * presenters, opens editors and drafts, starts uploads and compression, and runs checks.
 * Long-running results come back either as RxJava Observables or through the nested ShareListener.
 * Parameters marked @NonNull are preconditions that callers must meet.
 */
package app.share8;

import io.reactivex.Observable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import app.camera.tab.TabLaunchBuilder;
import app.data2.ItemGroup;
import app.misc2.PostItem;
import app.publish.VideoPublishParams;

import media.Media;

import com.kuaishou.android.model.music.Music;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.feature.post.api.componet.prettify.beauty.BeautyConfig;
import com.kwai.feature.post.api.thirdparty.RuntimeConfig;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import marker.MapMarker;

import title.TitleSource;

import shareconfig.ShareConfig;

import java.io.File;
import java.util.List;

import publisher.Publisher;

import activityresult.ActivityResultListener;

import permission.PermissionCallback;

import draft.PublishDraft;

import androidx.annotation.NonNull;

public interface ShareController extends PostItem {

    void clearDraft(@NonNull GifshowActivity activity);

    double getProgress();

    void bindCounter(@NonNull TextView counterView, @NonNull View anchor);

    void bindPresenter(@NonNull PresenterV2 presenter, String sub, boolean flag);

    /**
     * Like launchEditor, this takes a request code and VideoPublishParams, but it takes no
     * ActivityResultListener.
     */
    void startForResult(androidx.fragment.app.FragmentActivity target, int requestCode, VideoPublishParams params);

    void publishPhoto(@NonNull GifshowActivity activity, @NonNull QPhoto photo,
                      @NonNull TabLaunchBuilder builder);

    void showShareDialog(@NonNull Activity activity);

    void dismissDialog(@NonNull GifshowActivity activity);

    boolean isSharable(@NonNull GifshowActivity activity);

    void prepareShare(@NonNull GifshowActivity activity);

    ShareConfig getShareConfig();

    /**
     * music and activity must not be null, while photo2 and shareCoverUrls carry no such
     * annotation.
     */
    void doShare(@NonNull  GifshowActivity activity, QPhoto photo2, @NonNull Music music, List<CDNUrl> shareCoverUrls);

    String getTitleText(TitleSource titleSource);

    Intent createIntent(Context context);

    Observable<String> getUploadToken();

    void launchEditor(GifshowActivity activity,
                      int requestCode, VideoPublishParams params,
                      ActivityResultListener listener);

    /**
     * The result is reported through the given ShareListener rather than returned.
     */
    void uploadFile(@NonNull String s, @NonNull String s2, int i2, ShareListener shareListener);

    /**
     * Both paths must not be null; the result arrives as an Observable of Pair<File, Float>.
     */
    Observable<Pair<File, Float>> compressVideo(@NonNull String paramStr, @NonNull String tmpfs);

    List<Media> parseResults(Intent data);

    void setTiming(boolean enable, RequestTiming timing);

    Intent createDraftIntent(Context context, PublishDraft candidate);

    void finishActivity(@NonNull Activity activity);

    /**
     * Needs no host, while loadDraftInHost takes a FragmentActivity for the same draft and
     * listener.
     */
    void loadDraft(@NonNull PublishDraft draft, ShareListener listener);

    void loadDraftInHost(@NonNull androidx.fragment.app.FragmentActivity host, @NonNull PublishDraft draft, ShareListener listener);

    void openEditor(Activity activity, PublishDraft draft, boolean flag);

    void setFlag(@NonNull String key, boolean value, Object extra);

    Publisher createPublisher(RuntimeConfig config);

    String getSourceName();

    String getBizId();

    BeautyConfig getBeautyConfig(int beauty);

    /**
     * Unlike the media methods, this Observable emits Pair<String, Long> values.
     */
    Observable<Pair<String, Long>> getLatestUpload();

    void requestPermissions(@NonNull String[] permissions, PermissionCallback callback);

    /**
     * Both check methods take a non-null bizSnapshotName and report a Boolean through an
     * Observable.
     */
    Observable<Boolean> checkPublish(@NonNull String path, @NonNull ItemGroup itemGroup, @NonNull String bizSnapshotName);

    Observable<Boolean> checkFilesExist(@NonNull List<String> filePaths, @NonNull String bizSnapshotName, boolean checkJson);

    /**
     * Four outcome callbacks; ShareCallbacks has a matching static helper for each one.
     */
    interface ShareListener {

        void onSuccess(MapMarker.Result result);

        void onStart();

        void onError(@NonNull Throwable e);


        void onCancel();
    }
}
