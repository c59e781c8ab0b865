/*
 * Defines a feature-plugin contract with no state or logic of its own: implementations supply
 * presenters (BannerPresenter, PresenterV2) and views for list items, answer boolean, string and
 * int queries about a QPhoto, BaseFeed or AdInfo, and receive a family of onBanner callbacks that
 * each get only a ViewBinder. Nothing in the interface orders these callbacks, so any sequence
 * such as attach before load or pause before stop is set by the calling code, not here. Getters
 * and factories marked NonNull promise a non-null result, so callers may use it without a null
 * check.
 */
package ad.commercial.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.android.model.ads.PhotoAdvertisement;
import com.kwai.framework.model.feed.BaseFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.plugin.impl.search.BannerEntity;

import app.detect.DetectorBridge;

import app.metrics2.Listener;

import plugin.FeaturePlugin;

import banner.BannerPresenter;

import banner.BannerHost;

import calrario.binding.ViewBinder;

import photo.callback.PhotoFilterMarker;

import photo.callback.LiveGoodsProvider;

import photo.callback.IndexMapper;

import photo.callback.UserPhotoCallback;

import photo.callback.PhotoEventCallback;

import adinfo.AdInfo;

import items.ItemSource;

import items.ItemMapper;

public interface BannerCallback extends FeaturePlugin {

    void bindFeed(BaseFeed feed);

    void showMenu(GifshowActivity activity, com.google.gson.JsonObject data, PhotoActionListener listener);

    /**
     * The listener must be non-null; the parent ViewGroup, BannerEntity and BannerHost carry no
     * nullness annotation.
     */
    BannerPresenter createBannerPresenter(ViewGroup parent, BannerEntity entity, @androidx.annotation.NonNull Listener listener, BannerHost host);

    boolean onAdAction(Activity activity, AdInfo adInfo);

    /**
     * Must not return null, and the same holds for the getters returning LiveGoodsProvider,
     * UserPhotoCallback and PhotoEventCallback.
     */
    @androidx.annotation.NonNull
    PhotoFilterMarker getBannerConfig();

    void onBannerShown(ViewBinder binder, boolean isBackground);

    /**
     * Resolves a presenter from an int position and may never return null, so an implementation
     * needs a fallback presenter for any position it does not recognise.
     */
    @androidx.annotation.NonNull
    PresenterV2 getPresenter(int position);

    void onBannerClick(ViewBinder binder);

    void onBannerClose(ViewBinder binder);

    void updateBanner(int index, QPhoto qPhoto, boolean badge);

    boolean isBannerFeed(BaseFeed feed);

    void onBannerExpose(ViewBinder binder);

    String getBannerText(QPhoto qPhoto);

    View createBannerView(ViewGroup parent, int type, IndexMapper mapper);

    @androidx.annotation.NonNull
    PresenterV2 createPresenter(Object type, boolean free);

    void onBannerRefresh(ViewBinder binder);

    @androidx.annotation.NonNull
    LiveGoodsProvider getStyleConfig();

    void onBannerLoad(ViewBinder binder);

    void onBannerDismiss(ViewBinder binder);

    String getAdTitle(AdInfo adInfo);

    void onBannerAttach(ViewBinder binder);

    PhotoAdvertisement.SearchBrandInfo getBrandInfo(QPhoto qPhoto);

    void onBannerDetach(ViewBinder binder);

    boolean isBannerPhoto(QPhoto qPhoto);

    void onBannerPause(ViewBinder binder);

    void bindAdViews(View adView, View playerPanel, Activity activity, QPhoto qPhoto);

    void onBannerResume(ViewBinder binder);

    boolean isBannerVisible(QPhoto qPhoto);

    void updateAdvertisement(PhotoAdvertisement advertisement, boolean isLandscape);

    boolean isFullScreen();

    boolean isClickable(QPhoto qPhoto);

    boolean isAdExpired(AdInfo adInfo);

    void onBannerEvent(ViewBinder binder);

    View createFooterView(ViewGroup parent, boolean isCompact);

    String getAuthorLabel(QPhoto qPhoto);

    boolean isSponsored(QPhoto qPhoto);

    String getDescription(QPhoto qPhoto);

    boolean isAttached();

    @androidx.annotation.NonNull
    UserPhotoCallback getLayoutConfig();

    void onAdEvent(AdInfo adInfo);

    /**
     * Wildcard generics let any item source and any mapper producing Fragments be bound, with no
     * compile-time check that the two item types match.
     */
    void bindRecycler(RecyclerView recycler, ItemSource<?> source, ItemMapper<?, Fragment> mapper);

    int getPhotoPosition(QPhoto qPhoto);

    void openAdPage(Activity activity, ViewBinder binder, String url);

    int getPhotoCount(QPhoto qPhoto);

    @androidx.annotation.NonNull
    PhotoEventCallback getActionConfig();

    boolean checkAdPermission(QPhoto qPhoto, DetectorBridge bridge);

    void onBannerStart(ViewBinder binder);

    void onBannerStop(ViewBinder binder);

    boolean isVideoAd(PhotoAdvertisement advertisement);

    String getPhotoUrl(QPhoto qPhoto);

    void onBannerHide(ViewBinder binder);

    void onBannerReady(ViewBinder binder);
}
