package api;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.user.base.http.response.IMChatTargetResponse;

import app.refer.ReferInfo;
import io.reactivex.Observable;
import response.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

/** The user API: simple infos of the chat targets given (a JSON list of target id and type). */
public interface UserApiService {
    @FormUrlEncoded
    @POST("n/user/im/targets")
    Observable<ApiResponse<IMChatTargetResponse>> getUserInfos(@Field("targets") String targetsJson, @Tag RequestTiming timing, @Tag ReferInfo refer);
}
