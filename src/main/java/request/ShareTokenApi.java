/*
 * Declares two form-encoded POST calls on the share-token service, each giving an Observable of an
 * ApiResponse that wraps the decoded body. create() takes the RouteRegistry from the
 * ServiceLocator, has it build a Retrofit for the API route with the network scheduler, and makes
 * the interface implementation from that Retrofit.
 */
package request;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitFactory;

import io.reactivex.Observable;
import response.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import route.RouteRegistry;
import service.ServiceLocator;
import sharedialog.ShowConfig;
import sharedialog.ShowDialogInfo;
import threads.Schedulers;

/** The share-token endpoints: the token recognition config, and the dialog a copied token stands for. */
public interface ShareTokenApi {

    /**
     * Sends the app key and SDK version as form fields, and the body is read as ShowConfig.
     */
    @FormUrlEncoded
    @POST("n/share/token/startup")
    Observable<ApiResponse<ShowConfig>> startUp(@Field("appKey") String appKey, @Field("sdkVersion") String sdkVersion);

    /**
     * Each parameter becomes the form field named in its annotation, with clipboardTs sent as a
     * long. Retrofit leaves out a field whose String argument is null.
     */
    @FormUrlEncoded
    @POST("n/share/token/showAny")
    Observable<ApiResponse<ShowDialogInfo>> showAny(@Field("appId") String appId,
            @Field("appVersion") String appVersion, @Field("shareToken") String shareToken,
            @Field("clipboardTs") long clipboardTs, @Field("extraInfo") String extraInfo,
            @Field("channel") String channel, @Field("sessionId") String sessionId,
            @Field("ktVersion") String ktVersion, @Field("ktKeyIndex") String ktKeyIndex,
            @Field("launchType") String launchType, @Field("userId") String userId,
            @Field("extParams") String extParams);

    /** Built over the API route, like the app's other share endpoints. */
    static ShareTokenApi create() {
        // The locator result is cast to RouteRegistry, so an entry of another type fails here with
        // ClassCastException.
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                .buildRetrofit(RouteType.API, Schedulers.network), ShareTokenApi.class);
    }
}
