/*
 * Retrofit declaration of the plugin service's HTTP calls. Form-encoded POSTs send plugin lists,
 * ids and versions as fields, while the diff calls POST a prepared RequestBody. Queries return an
 * RxJava Single holding one parsed response. Report calls return a Completable, so only success or
 * failure reaches the caller.
 */
package app.plugin.api;

import io.reactivex.Single;
import io.reactivex.Completable;

import diffmodel.DiffFile;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import pluginmodel.DiffResponse;
import pluginmodel.DispatchResponse;
import pluginmodel.FeaturesResponse;
import pluginmodel.UpdateInfo;

public interface PluginApi {

    @FormUrlEncoded
    @POST("/rest/zt/appsupport/feature/plugins")
    Single<FeaturesResponse> queryFeatures(@Field("currentPlugins") String plugins);

    @FormUrlEncoded
    @POST("/rest/zt/appsupport/plugin/dispatch")
    Single<DispatchResponse> dispatchPlugins(@Field("pluginUrls") String pluginUrls);

    @POST("/rest/zt/appsupport/diff/query")
    Single<DiffResponse> queryDiff(@retrofit2.http.Body RequestBody body);

    @POST("/rest/zt/appsupport/diff/tryQueryFile")
    Single<DiffFile> tryQueryDiffFile(@retrofit2.http.Body RequestBody body);

    @POST("/rest/zt/appsupport/diff/queryFile")
    Single<DiffFile> queryDiffFile(@retrofit2.http.Body RequestBody body);

    /**
     * Retrofit resolves paths that start with "/" from the host root, but resolves this path,
     * which has no leading slash, relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("rest/zt/appsupport/plugin/report/load")
    Completable loadReport(
            @Field("pluginIds") String pluginIds,
            @Field("source") String source);

    @FormUrlEncoded
    @POST("rest/zt/appsupport/plugin/report/download")
    Completable downloadReport(
            @Field("pluginIds") String pluginIds,
            @Field("source") String source);

    @FormUrlEncoded
    @POST("/rest/zt/appsupport/feature/report")
    Completable reportFeature(
            @Field("taskId") int taskId,
            @Field("pluginName") String pluginName,
            @Field("type") String type);

    @FormUrlEncoded
    @POST("rest/zt/appsupport/plugin/checkupdate")
    Single<UpdateInfo> checkUpdate(
            @Field("sdkVersion") String sdkVersion,
            @Field("minSdkVersion") String minSdkVersion,
            @Field("plugins") String plugins,
            @Field("source") String source,
            @Field("updateTime") Long updateTime);
}
