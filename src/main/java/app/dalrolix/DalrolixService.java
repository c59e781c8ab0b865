/*
 * Declares what the rest of the app can ask of the Dalrolix feature, as an extension of PostItem.
 * That covers starting sessions and building launch intents, loading, checking and caching
 * resources by key, fetching CDN urls, and detecting and matching faces in bitmaps. Slow work
 * comes back as RxJava Observables, while face detection and the status, version and cache checks
 * return plain values.
 */
package app.dalrolix;

import io.reactivex.Observable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import media.Media;

import com.kwai.kscnnrenderlib.YCNNModelInfo;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.List;

import kotlin.Pair;

import io.reactivex.disposables.Disposable;

import androidx.annotation.NonNull;

import ms0.DalrolixConfig;

import app.misc2.PostItem;

import lq0.ActivityResultObserver;
import lq0.LaunchParams;

/**
 * Entry points for the Dalrolix feature: launching and editing, loading and caching resources, CDN
 * lookup and face detection.
 */
public interface DalrolixService extends PostItem {
    void reset();
    DalrolixConfig getConfig();
    boolean isSupported();
    boolean isEnabled2();
    void startSession(GifshowActivity gifshowActivity, LaunchParams launchParams);
    Intent buildIntent(GifshowActivity gifshowActivity, LaunchParams launchParams);
    PresenterV2 getPresenter();
    @NonNull
    Observable<Integer> loadResult(@NonNull String key, @NonNull String path);
    /**
     * Returns a LiveData to observe together with a Disposable that the caller keeps and disposes
     * when it no longer needs the result.
     */
    Pair<MutableLiveData<Object>, Disposable> openEditor(
            @NonNull GifshowActivity gifshowActivity,
            @NonNull String key,
            @NonNull String source
    );
    int getVersion();
    boolean isCached(@NonNull String key);
    boolean canLaunch(final Activity activity);
    int getStatusCode();
    Observable<Boolean> queryProgress(String key, long start, long end);
    Observable<List<CDNUrl>> fetchCdnUrls(@NonNull String type);
    Observable<Boolean> checkResource(final String bizType);
    YCNNModelInfo.KSFaceDetectOut detectFace(final Bitmap bitmap);
    /**
     * Takes the KSFaceDetectOut from detectFace together with a bitmap and a flag, and answers
     * with a plain boolean.
     */
    boolean matchFace(final YCNNModelInfo.KSFaceDetectOut ksFaceDetectOut, final Bitmap bitmap, final boolean flag);

    /**
     * Unlike buildIntent, which takes a GifshowActivity and LaunchParams, this takes the launch
     * options as separate arguments and includes an ActivityResultObserver.
     */
    Intent buildLaunchIntent(
            final Activity currentActivity,
            final Media media,
            final ActivityResultObserver activityResultObserver,
            final String photoSource,
            final boolean isAlbumOutput,
            final boolean isPreloadLibrary,
            final String dialogTitle,
            final boolean showThumbnail
    );
    void release();
}
