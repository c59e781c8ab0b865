/*
 * Declares two form-encoded POST calls for survey actions through Retrofit. query posts the action
 * context and view size and returns an untyped payload; report posts the chosen option, reasons
 * and tracking fields and returns an ActionResponse. Each call returns an RxJava Observable, which
 * Retrofit's RxJava adapter sends on subscription. Relative paths resolve against the base URL of
 * the Retrofit instance that SurveyApiFactory builds.
 */
package app.survey;

import io.reactivex.Observable;

import response.ActionResponse;
import response.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SurveyApi {

    @FormUrlEncoded
    @POST("n/survey/action/query")
    Observable<ApiResponse<Object>> query(
            @Field("action") String action,
            @Field("subAction") String subAction,
            @Field("surveyId") String surveyId,
            @Field("selectionSurveyId") String selectionSurveyId,
            @Field("photoId") String photoId,
            @Field("expTag") String expTag,
            @Field("width") long width,
            @Field("height") long height,
            @Field("actionSurveyType") int actionSurveyType,
            @Field("surveyInfoId") String surveyInfoId
    );

    /**
     * reasonIds and reasons are single strings, so they must arrive already encoded as one value
     * each.
     */
    @FormUrlEncoded
    @POST("n/survey/action/report")
    Observable<ApiResponse<ActionResponse>> report(
            @Field("option") String option,
            @Field("action") String action,
            @Field("subAction") String subAction,
            @Field("surveyId") String surveyId,
            @Field("photoId") String photoId,
            @Field("reasonIds") String reasonIds,
            @Field("expTag") String expTag,
            @Field("reasons") String reasons,
            @Field("eventTrackType") int eventTrackType,
            @Field("actionSurveyType") int actionSurveyType,
            @Field("title") String title,
            @Field("surveyInfoId") String surveyInfoId
    );
}
