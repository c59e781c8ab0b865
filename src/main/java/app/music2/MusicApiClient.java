package app.music2;

import io.reactivex.Observable;

import apimodel.ApiResponse;
import apimodel.CommonResponse;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.music.network.model.response.MusicsResponse;
import com.velbeno.gifshow.music.network.model.response.SearchMusicSuggestResponse;
import com.velbeno.retrofit.RetrofitFactory;

import network.Schedulers;

import route.RouteRegistry;

import service.ServiceLocator;

/**
 * Delegates every call to a Retrofit-built MusicApi. Each method first gives PatchProxy a chance
 * to return a replacement result and only falls through to the network call when it gets back
 * PatchProxyResult.class.
 */
public class MusicApiClient implements MusicApi {

    /**
     * Built once per client instance from the API route and the default scheduler. A new
     * MusicApiClient therefore means a new Retrofit proxy.
     */
    public MusicApi api = RetrofitFactory.create(
            ((RouteRegistry) ServiceLocator.get(-1961311520))
                    .getRoute(RouteType.API, Schedulers.DEFAULT),
            MusicApi.class
    );

    @Override
    public Observable<ApiResponse<SearchMusicSuggestResponse>> searchMusicSuggest(String keyword) {
        // PatchProxyResult.class is the sentinel for "no patch applied". Any other value is
        // returned in place of the real request.
        Object proxy = PatchProxy.applyOneRefs(keyword, this, MusicApiClient.class, "4");
        if (proxy != PatchProxyResult.class) {
            return (Observable<ApiResponse<SearchMusicSuggestResponse>>) proxy;
        }
        return api.searchMusicSuggest(keyword);
    }

    @Override
    public Observable<ApiResponse<SearchMusicSuggestResponse>> searchKtvMusicSuggest(String keyword) {
        // The string keys differ per method ("4", "6", "5" and so on). They must stay unique
        // within this class so a patch targets the intended method.
        Object proxy = PatchProxy.applyOneRefs(keyword, this, MusicApiClient.class, "6");
        if (proxy != PatchProxyResult.class) {
            return (Observable<ApiResponse<SearchMusicSuggestResponse>>) proxy;
        }
        return api.searchKtvMusicSuggest(keyword);
    }

    @Override
    public Observable<ApiResponse<SearchMusicSuggestResponse>> searchLiveMusicSuggest(String keyword) {
        Object proxy = PatchProxy.applyOneRefs(keyword, this, MusicApiClient.class, "5");
        if (proxy != PatchProxyResult.class) {
            return (Observable<ApiResponse<SearchMusicSuggestResponse>>) proxy;
        }
        return api.searchLiveMusicSuggest(keyword);
    }

    @Override
    public Observable<ApiResponse<CommonResponse>> cancelFavorite(String musicId, int musicType) {
        // Two-argument methods check isSupport first and skip patch lookup entirely when the class
        // has no patch support.
        if (PatchProxy.isSupport(MusicApiClient.class)) {
            // musicType is boxed here because the patch hook takes object references.
            Object proxy = PatchProxy.applyTwoRefs(musicId, musicType, this, MusicApiClient.class, "2");
            if (proxy != PatchProxyResult.class) {
                return (Observable<ApiResponse<CommonResponse>>) proxy;
            }
        }
        return api.cancelFavorite(musicId, musicType);
    }

    @Override
    public Observable<ApiResponse<MusicsResponse>> getFavoriteList(String cursor, int count) {
        if (PatchProxy.isSupport(MusicApiClient.class)) {
            Object proxy = PatchProxy.applyTwoRefs(cursor, count, this, MusicApiClient.class, "3");
            if (proxy != PatchProxyResult.class) {
                return (Observable<ApiResponse<MusicsResponse>>) proxy;
            }
        }
        return api.getFavoriteList(cursor, count);
    }

    @Override
    public Observable<ApiResponse<CommonResponse>> addFavorite(String musicId, int musicType) {
        if (PatchProxy.isSupport(MusicApiClient.class)) {
            Object proxy = PatchProxy.applyTwoRefs(musicId, musicType, this, MusicApiClient.class, "1");
            if (proxy != PatchProxyResult.class) {
                return (Observable<ApiResponse<CommonResponse>>) proxy;
            }
        }
        return api.addFavorite(musicId, musicType);
    }
}
