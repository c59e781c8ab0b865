package com.velbeno.gifshow.comment.emotion.detail;

import io.reactivex.Observable;

import response.ActionResponse;
import response.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The emotion server's calls made from the emotion detail screen. */
public interface EmotionApi {

    /** Adds the emotion to the logged-in user's own emotions. */
    @FormUrlEncoded
    @POST("n/emotion/favorite/add")
    Observable<ApiResponse<ActionResponse>> addEmotion(@Field("emotionId") String emotionId);

    /** Reports the emotion, with the photo and comment it was seen in. */
    @FormUrlEncoded
    @POST("n/emotion/report")
    Observable<ApiResponse<ActionResponse>> reportEmotion(@Field("emotionId") String emotionId,
            @Field("photoId") String photoId, @Field("commentId") String commentId);
}
