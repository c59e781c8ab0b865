/*
 * Plugin interface for opening detail pages and live rooms from an Intent, and for building result
 * parameters and detail page lists from business, source and fragment inputs.
 */
package app.router2;

import android.content.Intent;

import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.kwai.feature.api.feed.detail.router.biz.nasa.NasaBizParam;
import com.kwai.feature.api.live.service.basic.bizrelation.LiveBizParam;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import detaillist.DetailPageList;

import plugin.Plugin;

import resultparams.ResultParams;

public interface BizRouter extends Plugin {
    ResultParams buildResultParams(Intent intent);

    void openDetailPage(Intent intent, PresenterV2 presenter);

    void openLiveRoom(LiveBizParam liveBizParam, Intent sourceIntent);

    DetailPageList createDetailRoute(NasaBizParam nasaParam, Intent sourceIntent, PhotoDetailParam detailParam, BaseFragment fragment);
}
