package commoditypresenter;

import android.util.Base64;

import com.kwai.framework.model.router.RouteType;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.commoditysearch.QRCommoditySearchFragment;
import com.velbeno.retrofit.RetrofitFactory;

import commoditydata.CommoditySearchApi;
import commoditydata.CommoditySearchResult;
import host.QRCodeHost;
import io.reactivex.android.schedulers.AndroidSchedulers;
import logging.Logger;
import responsemapping.ResponseMapper;
import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

/**
 * A presenter of the goods photo search page: reaches the page and the scanner host, and sends a
 * photo to the search API, publishing the goods found on the page's data subject.
 */
public abstract class CommodityPresenterBase extends PresenterV2 {
    protected QRCommoditySearchFragment fragment;
    protected QRCodeHost host;

    @Override
    protected void onBind() {
        fragment = getCallerContext(QRCommoditySearchFragment.class);
        host = fragment.getHostCallback() instanceof QRCodeHost ? (QRCodeHost) fragment.getHostCallback() : null;
        onBindPage();
    }

    protected abstract void onBindPage();

    /** Searches the photo unless a search is running; the result (or an empty one on error) goes to dataSubject. */
    protected void search(byte[] photo) {
        if (!fragment.searchState.start()) {
            return;
        }
        RouteRegistry routes = (RouteRegistry) ServiceLocator.get(-1961311520);
        CommoditySearchApi api = RetrofitFactory.create(routes.getRetrofit(RouteType.API, Schedulers.network), CommoditySearchApi.class);
        addDisposable(api.searchByPhoto(Base64.encodeToString(photo, Base64.NO_WRAP))
                .map(new ResponseMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    fragment.searchState.finish();
                    fragment.dataSubject.onNext(result);
                }, error -> {
                    Logger.log("CommoditySearch", "photo search failed", error);
                    fragment.searchState.finish();
                    fragment.dataSubject.onNext(new CommoditySearchResult());
                }));
    }
}
