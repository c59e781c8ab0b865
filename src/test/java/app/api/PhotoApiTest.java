package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.feedmodel.PhotoExpInfo;
import app.feedmodel.PhotoList;

import com.google.gson.JsonObject;
import com.velbeno.gifshow.feed.response.PhotoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.PluginManager;

import response.ApiResponse;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoApiTest {

    private static <T> T api(Class<T> service) {
        return PluginManager.get(service);
    }

    @Test
    public void photoInfoAnswersTheKnownPhotosOfTheList() {
        ApiServer.get().photos.publish("p1", new JsonObject());

        ApiResponse<PhotoResponse> answer = api(PhotoInfoApi.class).fetchPhotoInfo(
                new PhotoList(new PhotoExpInfo("p1", "tag"), new PhotoExpInfo("unknown", "tag")), 1).blockingFirst();

        assertEquals(1, answer.getResult());
        assertEquals(1, answer.body().getItems().size());
        assertEquals(false, answer.body().hasMore());
    }

    @Test
    public void playAuthIsGivenForAKnownPhotoOnly() {
        ApiServer.get().photos.publish("p2", new JsonObject());

        assertEquals(1, api(PlayAuthApi.class).fetchPlayAuth("p2").blockingFirst().getResult());
        assertEquals(1, api(PlayAuthTrialApi.class).fetchPlayAuthWithTrial("p2", true).blockingFirst().getResult());
        assertNotEquals(1, api(PlayAuthApi.class).fetchPlayAuth("missing").blockingFirst().getResult());
    }
}
