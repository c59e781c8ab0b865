/*
 * Declares the plugin contract for splash ads. It requests, loads and preloads them by
 * RequestTiming, reads the chosen advertisement, info, photo and URLs, and drives visibility and
 * lifecycle. It also notifies SplashListener objects. Request methods take SplashRequestParams, a
 * mutable bundle, and handles can be fetched for the current request or for a given timing.
 */
package ad.commercial.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kuaishou.android.model.ads.SplashInfo;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.List;

import adinfo.DialogInfo;
import admodel.AdCacheEntry;
import plugin.Plugin;
import request.RequestHandle;
import app.splash.SplashData;
import app.splash.SplashStarter;

public interface SplashAdController extends Plugin {

    /**
     * Single-method callback, registered through addSplashListener and dropped through
     * removeSplashListener.
     */
    interface SplashListener {
        void onSplashDone();
    }

    /**
     * Public mutable fields with only Java defaults: ints start at 0, and references, including
     * requestSizes and adCache, start at null until set.
     */
    class SplashRequestParams {
        public int requestTimeout;
        public AdCacheEntry adCache;
        public String requestToken;
        public String requestExtra;
        public String requestUrl;
        public int[] requestSizes;
        public String requestKey;
    }

    void addSplashListener(SplashListener splashListener);

    /**
     * The second parameter is named activity but typed Context.
     */
    boolean canShowFeedSplash(BaseFeed feed, Context activity);

    boolean canShowSplash(Context context);

    void cancelSplashRequest(RequestTiming timing);

    void clearSplash();

    FrameLayout createSplashContainer(Context context);

    PresenterV2 createSplashPresenter(boolean enabled);

    /**
     * fetchSplash, loadSplash and requestSplash share the exact RequestTiming and
     * SplashRequestParams signature, so the types alone do not tell them apart.
     */
    void fetchSplash(RequestTiming timing, SplashRequestParams requestParams);

    void finishSplash();

    /**
     * Takes no timing, unlike getRequestHandle, which selects a handle by a NonNull RequestTiming.
     */
    RequestHandle getCurrentRequestHandle();

    BaseFragment getHostFragment();

    /**
     * This is the one timing parameter that carries the androidx.annotation.NonNull marker, unlike the other timing
     * methods.
     */
    RequestHandle getRequestHandle(@androidx.annotation.NonNull RequestTiming timing);

    PhotoAdvertisement getSplashAdvertisement();

    SplashInfo getSplashInfo();

    QPhoto getSplashPhoto();

    SplashStarter getSplashPlayer();

    PresenterV2 getSplashPresenter();

    String getSplashRequestId(RequestTiming timing);

    List<String> getSplashUrls();

    boolean hasSplashAd();

    boolean isEnabled();

    boolean isSplashAllowed();

    boolean isSplashClickable();

    boolean isSplashDone();

    boolean isSplashEnabled();

    boolean isSplashFeed(BaseFeed feed);

    boolean isSplashFinished();

    boolean isSplashFromCache();

    boolean isSplashLoaded();

    boolean isSplashPaused();

    boolean isSplashPreloaded();

    boolean isSplashReady(Context context);

    boolean isSplashRequested();

    boolean isSplashRunning();

    boolean isSplashShowing();

    boolean isSplashSkipped();

    boolean isSplashTimedOut();

    boolean isSplashVisible();

    void loadSplash(RequestTiming timing, SplashRequestParams requestParams);

    void onBackground();

    void onSplashFeedShown(BaseFeed feed);

    void onSplashReady();

    /**
     * Preloads with a Context and timing but no SplashRequestParams, unlike the three request
     * methods.
     */
    void preloadSplash(Context context, RequestTiming timing);

    void removeSplashListener(SplashListener splashListener);

    void reportSplashError(RequestTiming timing, String reason);

    void requestSplash(RequestTiming timing, SplashRequestParams requestParams);

    void resetSplash();

    void setSplashEnabled(boolean enabled);

    /**
     * Takes SplashData rather than a SplashListener, so it stands apart from the add and remove
     * listener pair.
     */
    void setSplashListener(SplashData splashData);

    void setSplashVisible(boolean visible);

    boolean shouldShowSplash(boolean force);

    /**
     * Same parameters as AdDownloadManager.showInstallDialog, but returns nothing instead of a
     * boolean.
     */
    void showSplashDialog(Activity activity, DialogInfo dialogInfo, androidx.core.util.Consumer<Integer> actionConsumer);
}
