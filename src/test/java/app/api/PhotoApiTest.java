package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.playauth.PlayAuthTrialResponse;

import com.google.gson.JsonArray;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import downloadapi.DownloadApi;

import java.util.Collections;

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
import service.ServiceLocator;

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

        assertEquals("p2", api(PlayAuthApi.class).fetchPlayAuth("p2").blockingFirst().body().mPhotoId);
        PlayAuthTrialResponse trial = api(PlayAuthTrialApi.class).fetchPlayAuthWithTrial("p2", true).blockingFirst().body();
        assertEquals("p2", trial.mPhotoId);
        assertTrue(trial.mWithTrial);
        assertNotEquals(1, api(PlayAuthApi.class).fetchPlayAuth("missing").blockingFirst().getResult());
    }

    @Test
    public void downloadInfoAndLikesOfPublishedPhotos() {
        JsonObject photo = new JsonObject();
        photo.addProperty("user_id", "owner-7");
        JsonArray urls = new JsonArray();
        JsonObject url = new JsonObject();
        url.addProperty("url", "http://localhost/p3.mp4");
        urls.add(url);
        photo.add("downloadUrls", urls);
        ApiServer.get().photos.publish("p3", photo);
        DownloadApi api = ServiceLocator.get(-258426948);

        DownloadPhotoInfoResponse byOwner = api.downloadPhotoInfo("p3", "owner-7", "detail", null, 0).blockingFirst().body();
        assertTrue(byOwner.mNotNeedWaterMark);
        assertEquals("http://localhost/p3.mp4", byOwner.mDownloadUrls[0].mUrl);
        assertFalse(api.downloadPhotoInfo("p3", "viewer-8", "detail", null, 0).blockingFirst().body().mNotNeedWaterMark);

        assertEquals(1, api.setLiked("p3", "viewer-8", true).blockingFirst().getResult());
        assertEquals(1, api.setLiked("p3", "viewer-9", true).blockingFirst().getResult());
        assertEquals(1, api.setLiked("p3", "viewer-9", false).blockingFirst().getResult());
        assertEquals(Collections.singleton("viewer-8"), ApiServer.get().photos.likers("p3"));
        assertEquals(404, api.setLiked("missing", "viewer-8", true).blockingFirst().getResult());
    }
}
