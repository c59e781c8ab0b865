/*
 * Opens a linked web page before each test and calls the post bridge through the page's JavaScript
 * bridge, reading each answer from the script the bridge runs on the page's callback. call gives
 * every invocation a callback name made unique with nanoTime, so an answer from an earlier call
 * cannot be mistaken for the one awaited. tearDown clears the shared upload task manager and
 * destroys the page, so no tasks or screens carry into the next test.
 */
package app.post.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import postevent.GuideCloseEvent;
import posthelper.UploadTaskManager;
import testing.LinkedPages;
import testing.PageScripts;

/** The posting web bridge, registered with the bridge center at start under "post", as a web page calls it. */
@RunWith(RobolectricTestRunner.class)
public class PostBridgeModuleTest {

    private ActivityController<KwaiWebViewActivity> pageScreen;
    private KwaiWebViewActivity activity;
    private YodaBaseWebView page;

    @Before
    public void setUp() {
        pageScreen = LinkedPages.open("https://shop.example.com/post");
        activity = pageScreen.get();
        page = LinkedPages.webView(pageScreen);
    }

    @After
    public void tearDown() {
        UploadTaskManager.INSTANCE.clear();
        pageScreen.destroy();
    }

    /** The page's call of post.command and what the bridge answers to the page's callback. */
    private String call(String command, String params) throws InterruptedException {
        String callback = "on_" + command + "_" + System.nanoTime();
        page.getJavascriptBridge().invoke("post", command, params, callback);
        return answerTo(callback);
    }

    /** What the bridge answers to the page's callback. */
    private String answerTo(String callback) throws InterruptedException {
        // Waits on the page's engine for a script that calls the callback, matched by the text
        // "callback(".
        return PageScripts.await(page.getEngine(), callback + "(");
    }

    @Test
    public void editFlowAnswersAnErrorWhenThePostPluginIsMissing() throws Exception {
        // -1 is the error result that every refusal in this class is checked for; 1 marks success.
        assertTrue(call("editDraft", "{}").contains("\"result\":-1"));
    }

    @Test
    public void inTownShareFromThePageOpensTheShareChooserOrAnswersAMissingLink() throws Exception {
        // Two shares go through the page's kwai object, one with a url and one without, and each
        // names its own callback so the two answers can be told apart.
        LinkedPages.kwai(pageScreen).intownShare("{\"title\":\"Town\",\"url\":\"https://shop.example.com/town\",\"callback\":\"onShared\"}");
        String shared = answerTo("onShared");
        // Read right after the first share's answer and before the second share, so this chooser
        // belongs to the first share.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        LinkedPages.kwai(pageScreen).intownShare("{\"title\":\"Town\",\"callback\":\"onNoLink\"}");
        String noLink = answerTo("onNoLink");

        assertTrue(shared, shared.contains("\"result\":1"));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, and that intent's text is the page url.
        assertEquals("https://shop.example.com/town",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(noLink, noLink.contains("\"result\":-1"));
    }

    @Test
    public void selectedVideoWithoutAPageUploaderIsAFailedUploadTask() throws Exception {
        page.getJavascriptBridge().invoke("post", "selectVideoAndUpload", "{\"taskId\":\"video-1\",\"limitDuration\":60}", "onVideo");
        // Idling lets the bridge start the picker on the main thread before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("video/*", picker.getType());
        // limitDuration of 60 seconds becomes 61000 ms, one second more than the limit.
        assertEquals(61000L, picker.getLongExtra("album_max_duration", 0));
        // The picked video comes back with RESULT_OK, and task video-1 is then expected to report
        // UPLOAD_FAILED.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/video/7")));

        assertTrue(call("fetchUploadStatus", "{\"taskId\":\"video-1\"}").contains("UPLOAD_FAILED"));
        // A status request without a taskId is refused.
        assertTrue(call("fetchUploadStatus", "{}").contains("\"result\":-1"));
    }

    @Test
    public void closeGuidePostsTheGuideIdOrRefusesAnEmptyOne() throws Exception {
        List<String> closed = new ArrayList<>();
        // Collects the guide ids posted on the RxBus; the subscription is disposed before the
        // asserts, so later posts are not counted.
        io.reactivex.disposables.Disposable subscription =
                RxBus.INSTANCE.toObservable(GuideCloseEvent.class).subscribe(event -> closed.add(event.guideId));
        String empty = call("closeGuide", "{}");
        String answer = call("closeGuide", "{\"guideId\":\"draft-bubble\"}");
        subscription.dispose();

        assertTrue(empty, empty.contains("\"result\":-1"));
        assertTrue(answer, answer.contains("\"result\":1"));
        // Only the non-empty id was posted; the request with no guideId posted nothing.
        assertEquals(List.of("draft-bubble"), closed);
    }

    @Test
    public void deleteCacheVideoDeletesOnlyThatPhotosVideos() throws Exception {
        java.io.File videos = new java.io.File(activity.getCacheDir(), "post_video");
        videos.mkdirs();
        java.io.File own = new java.io.File(videos, "12.mp4");
        // 123.mp4 starts with the same "12" as 12.mp4, so a match on the prefix alone would delete
        // it too; only the exact photo's file may go.
        java.io.File other = new java.io.File(videos, "123.mp4");
        own.createNewFile();
        other.createNewFile();

        String answer = call("deleteCacheVideo", "{\"photoId\":\"12\"}");

        assertTrue(answer, answer.contains("\"deletedCount\":1"));
        assertTrue(!own.exists() && other.exists());
    }

    @Test
    public void randomMusicFallsBackDifferentlyForNoParamsAndNoConfig() throws Exception {
        // An empty params string and a key with no switch config get different fallbacks: an empty
        // musicId with type -1, against type 0 with no musicId at all.
        String noParams = call("getRandomMusicIdFromKSwitchKey", "");
        String noConfig = call("getRandomMusicIdFromKSwitchKey", "{\"kswitchKey\":\"postBridgeTestMusicList\"}");

        assertTrue(noParams, noParams.contains("\"musicId\":\"\",\"musicType\":-1"));
        assertTrue(noConfig, noConfig.contains("\"musicType\":0") && !noConfig.contains("musicId"));
    }
}
