/*
 * Declares the page open rate endpoints as Retrofit calls that emit the HTTP response wrapped in
 * an Observable.
 */
package app.ralvito;

import io.reactivex.Observable;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import retrofit2.Response;

import app.config7.PageOpenRateResponse;

public interface RalviToApi {
    /**
     * Lazily supplies the API instance through RalviToManager.getInstance.
     */
    Supplier<RalviToApi> provider = Suppliers.memoize(RalviToManager::getInstance);

    @POST("/rest/zt/appsupport/pageOpenRate/pages")
    Observable<Response<PageOpenRateResponse>> getPageOpenRates();

    @FormUrlEncoded
    @POST("/rest/zt/appsupport/pageOpenRate/page")
    Observable<Response<PageOpenRateResponse>> getPageOpenRate(
            @retrofit2.http.Field("pages") String pages
    );
}
