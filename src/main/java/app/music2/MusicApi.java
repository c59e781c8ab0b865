/*
 * Retrofit declarations for music favorites and search suggestions. Each call is a form-encoded
 * POST whose parameters become named form fields, and each returns an Observable of the parsed
 * ApiResponse.
 */
package app.music2;

import io.reactivex.Observable;

import response.ApiResponse;
import apimodel.CommonResponse;

import com.velbeno.gifshow.music.network.model.response.MusicsResponse;
import com.velbeno.gifshow.music.network.model.response.SearchMusicSuggestResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MusicApi {
    /**
     * musicId and musicType identify the track; addFavorite sends the same pair.
     */
    @POST("n/music/cancelFavorite")
    @FormUrlEncoded
    Observable<ApiResponse<CommonResponse>> cancelFavorite(
            @Field("musicId") String musicId,
            @Field("musicType") int musicType
    );

    @POST("n/music/search/suggest")
    @FormUrlEncoded
    Observable<ApiResponse<SearchMusicSuggestResponse>> searchMusicSuggest(
            @Field("keyword") String keyword
    );

    /**
     * Paged by the pcursor and count form fields.
     */
    @POST("n/music/favorite/list")
    @FormUrlEncoded
    Observable<ApiResponse<MusicsResponse>> getFavoriteList(
            @Field("pcursor") String pcursor,
            @Field("count") int count
    );

    @POST("n/music/favorite")
    @FormUrlEncoded
    Observable<ApiResponse<CommonResponse>> addFavorite(
            @Field("musicId") String musicId,
            @Field("musicType") int musicType
    );

    /**
     * Same request and response shape as searchMusicSuggest, sent to the voice party KTV path;
     * searchLiveMusicSuggest below does the same for the live path.
     */
    @POST("n/live/voiceParty/ktv/music/search/suggest")
    @FormUrlEncoded
    Observable<ApiResponse<SearchMusicSuggestResponse>> searchKtvMusicSuggest(
            @Field("keyword") String keyword
    );

    @POST("n/live/music/search/suggest")
    @FormUrlEncoded
    Observable<ApiResponse<SearchMusicSuggestResponse>> searchLiveMusicSuggest(
            @Field("keyword") String keyword
    );
}
