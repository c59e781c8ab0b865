package app.api;

import app.bundle5.BundleRequest;
import app.bundle5.BundleResponse;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The bundle update server: sends the installed bundles of each platform, answers the bundles to install. */
public interface UpdateApiService {
    @POST("/rest/zt/appsupport/kxb/bundle/update")
    Single<BundleResponse> update(@Body BundleRequest request);
}
