package app.tokenapi;

import com.kwai.feature.api.social.kwaitoken.model.TokenModel;

import io.reactivex.Observable;
import response.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The share token API: a token for sharing a content (by its id) as a text. */
public interface TokenService {
    @FormUrlEncoded
    @POST("n/share/token/generate")
    Observable<ApiResponse<TokenModel>> requestToken(@Field("shareObjectId") String objectId,
            @Field("tokenType") int tokenType, @Field("extTransientParams") String extParams);
}
