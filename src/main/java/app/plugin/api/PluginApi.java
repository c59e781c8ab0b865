package app.plugin.api;

import ae3.a0_2;
import ae3.a_2;

import diffmodel.DiffFile;

import mi3.c_2;
import mi3.e_2;
import mi3.o_2;

import okhttp3.RequestBody;

import pluginmodel.DiffResponse;
import pluginmodel.DispatchResponse;
import pluginmodel.FeaturesResponse;
import pluginmodel.UpdateInfo;

/**
 * Remote plugin and diff endpoints; form-encoded calls send each parameter as a named field.
 */
public interface PluginApi {

    @e_2
    @o_2("/rest/zt/appsupport/feature/plugins")
    a0_2<FeaturesResponse> queryFeatures(@c_2("currentPlugins") String plugins);

    @e_2
    @o_2("/rest/zt/appsupport/plugin/dispatch")
    a0_2<DispatchResponse> dispatchPlugins(@c_2("pluginUrls") String pluginUrls);

    @o_2("/rest/zt/appsupport/diff/query")
    a0_2<DiffResponse> queryDiff(@mi3.a_2 RequestBody body);

    @o_2("/rest/zt/appsupport/diff/tryQueryFile")
    a0_2<DiffFile> tryQueryDiffFile(@mi3.a_2 RequestBody body);

    @o_2("/rest/zt/appsupport/diff/queryFile")
    a0_2<DiffFile> queryDiffFile(@mi3.a_2 RequestBody body);

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path rather than
     * its root.
     */
    @e_2
    @o_2("rest/zt/appsupport/plugin/report/load")
    a_2 loadReport(
            @c_2("pluginIds") String pluginIds,
            @c_2("source") String source);

    @e_2
    @o_2("rest/zt/appsupport/plugin/report/download")
    a_2 downloadReport(
            @c_2("pluginIds") String pluginIds,
            @c_2("source") String source);

    @e_2
    @o_2("/rest/zt/appsupport/feature/report")
    a_2 reportFeature(
            @c_2("taskId") int taskId,
            @c_2("pluginName") String pluginName,
            @c_2("type") String type);

    /**
     * Also relative to the base URL; updateTime is boxed, so it may be passed as null.
     */
    @e_2
    @o_2("rest/zt/appsupport/plugin/checkupdate")
    a0_2<UpdateInfo> checkUpdate(
            @c_2("sdkVersion") String sdkVersion,
            @c_2("minSdkVersion") String minSdkVersion,
            @c_2("plugins") String plugins,
            @c_2("source") String source,
            @c_2("updateTime") Long updateTime);
}
