package app.feed.callback;

import android.app.Activity;
import android.content.Intent;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.kwai.feature.api.feed.detail.router.biz.nasa.NasaBizParam;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import host.DetailHost;

import host.EndCallback;

import plugin.Plugin2;

import biz.BizContext;

import page.ListItem;

import d0.a_2;

/**
 * Plugin that supplies the layout, presenters, router and host for a detail page.
 */
public interface DetailPresenterFactory extends Plugin2 {
   int getLayoutId();

   @a_2
   PresenterV2 createPrimaryPresenter(boolean firstOption, boolean secondOption);

   PresenterV2 createSecondaryPresenter(boolean option);

   @a_2
   PresenterV2 createFooterPresenter(boolean option);

   @a_2
   EndCallback createNasaRouter(@a_2 Intent intent, @a_2 NasaBizParam bizParam, @a_2 String tag);

   /**
    * Builds the NasaBizParam that createNasaRouter takes along with the same intent.
    */
   @a_2
   NasaBizParam buildNasaBizParam(@a_2 Intent intent, @a_2 PhotoDetailParam detailParam, BizContext bizContext, Activity activity);

   BaseFragment getFragment();

   ListItem getPageContext();

   @a_2
   DetailHost createDetailHost(@a_2 Activity activity);
}
