package com.kwai.emotion.adapter.match.search;

import io.reactivex.Observable;
import response.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * GIF search on the API route: an empty keyword with recommend asks for recommended GIFs; a null
 * cursor asks for the first page.
 */
public interface GifSearchApi {
    @FormUrlEncoded
    @POST("n/emotion/gif/search")
    Observable<ApiResponse<GifEmotionResponse>> search(
            @Field("keyword") String keyword,
            @Field("pcursor") String cursor,
            @Field("recommend") boolean recommend);
}
