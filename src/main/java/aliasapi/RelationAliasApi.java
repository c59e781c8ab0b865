/*
 * Declares one POST call to n/relation/alias/list, whose AliasListResponse arrives wrapped in
 * ApiResponse through an Observable; @Tag attaches the given RequestTiming to the request.
 */
package aliasapi;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;
import response.ApiResponse;
import retrofit2.http.POST;
import retrofit2.http.Tag;

/**
 * Relation alias (remark name) API.
 */
public interface RelationAliasApi {
    @POST("n/relation/alias/list")
    Observable<ApiResponse<AliasListResponse>> getAliasList(@Tag RequestTiming requestTiming);
}
