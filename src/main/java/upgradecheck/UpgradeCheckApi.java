package upgradecheck;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import upgradeapi.UpgradeCheckListener;

/** The upgrade server's check endpoint: this build's version in, the build on offer out. */
public interface UpgradeCheckApi {
    @FormUrlEncoded
    @POST("rest/zt/appsupport/checkupgrade")
    Observable<UpgradeCheckListener.Response> check(
            @Field("versionCode") int versionCode,
            @Field("versionName") String versionName,
            @Field("silent") boolean silent,
            @Field("forceCheck") boolean forceCheck);
}
