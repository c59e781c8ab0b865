/*
 * Plugin contract for building a detail page. It supplies a layout id, presenters for the primary,
 * secondary and footer parts, a Nasa router and its parameters, the fragment, the page context and
 * a DetailHost for an activity.
 */
package app.feed.callback;

import android.app.Activity;
import android.content.Intent;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.kwai.feature.api.feed.detail.router.biz.nasa.NasaBizParam;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import host.DetailHost;

import host.EndCallback;

import plugin.Plugin;

import biz.BizContext;

import page.ListItem;

import androidx.annotation.NonNull;

public interface DetailPresenterFactory extends Plugin {
   int getLayoutId();

   @NonNull
   PresenterV2 createPrimaryPresenter(boolean firstOption, boolean secondOption);

   PresenterV2 createSecondaryPresenter(boolean option);

   @NonNull
   PresenterV2 createFooterPresenter(boolean option);

   @NonNull
   EndCallback createNasaRouter(@NonNull Intent intent, @NonNull NasaBizParam bizParam, @NonNull String tag);

   @NonNull
   NasaBizParam buildNasaBizParam(@NonNull Intent intent, @NonNull PhotoDetailParam detailParam, BizContext bizContext, Activity activity);

   BaseFragment getFragment();

   ListItem getPageContext();

   @NonNull
   DetailHost createDetailHost(@NonNull Activity activity);
}
