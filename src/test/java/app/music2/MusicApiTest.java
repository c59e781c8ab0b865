package app.music2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.music.network.model.response.MusicsResponse;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

/** The MusicApi singleton (service key 267047953 of the IoC table), made by its factory through the app's Retrofit set-up and answered by the music server. */
@RunWith(RobolectricTestRunner.class)
public class MusicApiTest {

    private static MusicApi api() {
        return ServiceLocator.get(267047953);
    }

    @Test
    public void favoriteThenCancelChangesTheFavoriteList() {
        MusicApi api = api();
        assertEquals(1, api.addFavorite("fav-a", 1).blockingFirst().getResult());
        assertTrue(api.getFavoriteList("0", 100).blockingFirst().body().mMusics.contains("fav-a"));

        assertEquals(1, api.cancelFavorite("fav-a", 1).blockingFirst().getResult());
        assertTrue(!api.getFavoriteList("0", 100).blockingFirst().body().mMusics.contains("fav-a"));
        assertNotEquals(1, api.addFavorite("", 1).blockingFirst().getResult());
    }

    @Test
    public void favoriteListPagesByCursorAndSuggestionsMatchTheKeyword() {
        MusicApi api = api();
        for (String id : Arrays.asList("page-1", "page-2", "page-3")) {
            api.addFavorite(id, 2).blockingFirst();
        }
        MusicsResponse first = api.getFavoriteList("0", 1).blockingFirst().body();
        MusicsResponse rest = api.getFavoriteList(first.mCursor, 100).blockingFirst().body();
        assertEquals(1, first.mMusics.size());
        assertTrue(rest.mMusics.containsAll(Arrays.asList("page-2", "page-3")));
        assertEquals("no_more", rest.mCursor);

        assertEquals(Arrays.asList("page-1", "page-2", "page-3"),
                api.searchKtvMusicSuggest("page-").blockingFirst().body().mSuggestions);
        assertTrue(api.searchMusicSuggest("nothing").blockingFirst().body().mSuggestions.isEmpty());
    }
}
