package app.post.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.kwai.bridge.BridgeCenter;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.postwork.PostStatus;
import com.velbeno.gifshow.util.rx.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.bridge.center.BridgeCenterContext;
import app.bridge3.BridgeCallback;
import bridgeapi.CloseGuideParams;
import bridgeapi.DraftEditParams;
import bridgeapi.KSwitchParams;
import bridgeapi.MusicSimpleInfo;
import bridgeapi.PostBridgeModule;
import bridgeapi.UploadStatusParams;
import bridgeapi.UploadVideoParams;
import jsbridge.JsSuccessResult;
import postevent.GuideCloseEvent;
import posthelper.UploadTaskManager;
import upload.UploadService;

/** The posting web bridge, registered with the bridge center at start under "post". */
@RunWith(RobolectricTestRunner.class)
public class PostBridgeModuleTest {

    public static class PageActivity extends GifshowActivity {
    }

    /** Records what a bridge call answers. */
    static class Answer<T> implements BridgeCallback<T> {
        final List<T> successes = new ArrayList<>();
        Integer errorCode;
        String errorMessage;

        @Override
        public void onSuccess(T data) {
            successes.add(data);
        }

        @Override
        public void onError(int code, String message, Bundle data) {
            errorCode = code;
            errorMessage = message;
        }
    }

    /** A page's upload service that completes every upload with a token made from the file. */
    static class PageUploadService implements UploadService {
        @Override
        public void upload(String taskId, String filePath, UploadListener listener) {
            listener.onSuccess(taskId, "token:" + filePath);
        }
    }

    private PostBridgeModule mModule;

    @Before
    public void setUp() {
        BridgeCenter.runRegisterRunnable();
        mModule = BridgeCenter.getModule(PostBridgeModule.class);
    }

    @After
    public void tearDown() {
        UploadTaskManager.INSTANCE.clear();
    }

    @Test
    public void editFlowAnswersAnErrorWhenThePostPluginIsMissing() {
        Map<String, List<String>> map = BridgeCenter.INSTANCE.getBridgeMap(null);
        assertTrue(map.get("post").contains("editDraft"));
        Activity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        Answer<java.io.Serializable> answer = new Answer<>();

        mModule.editDraft(activity, new DraftEditParams(), answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(-1), answer.errorCode);
        assertTrue(answer.successes.isEmpty());
    }

    @Test
    public void selectedVideoIsUploadedThroughThePageService() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        BridgeCenterContext context = new BridgeCenterContext();
        context.registerService(UploadService.class, new PageUploadService());
        UploadVideoParams params = new UploadVideoParams();
        params.mTaskId = "video-1";
        params.mLimitDuration = 60;
        Answer<Object> answer = new Answer<>();

        mModule.selectVideoAndUpload(context, activity, params, answer);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("video/*", picker.getType());
        assertEquals(61000L, picker.getLongExtra("album_max_duration", 0));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/video/7")));

        assertEquals(1, answer.successes.size());
        UploadTaskManager.Task task = UploadTaskManager.INSTANCE.getTask("video-1");
        assertEquals(PostStatus.UPLOAD_COMPLETE, task.status);
        assertEquals("token:content://media/video/7", task.token);
    }

    @Test
    public void uploadStatusQueryAnswersTheTaskState() {
        UploadTaskManager.INSTANCE.start("status-1", "/sdcard/a.mp4", null);
        Answer<java.io.Serializable> known = new Answer<>();
        Answer<java.io.Serializable> unknown = new Answer<>();

        UploadStatusParams params = new UploadStatusParams();
        params.mTaskId = "status-1";
        mModule.fetchUploadStatus(params, known);
        mModule.fetchUploadStatus(new UploadStatusParams(), unknown);
        shadowOf(Looper.getMainLooper()).idle();

        Map<?, ?> status = (Map<?, ?>) known.successes.get(0);
        assertEquals("UPLOAD_FAILED", status.get("status"));
        assertEquals(Integer.valueOf(-1), unknown.errorCode);
    }

    @Test
    public void closeGuidePostsTheGuideIdOrRefusesAnEmptyOne() {
        List<String> closed = new ArrayList<>();
        io.reactivex.disposables.Disposable subscription =
                RxBus.INSTANCE.toObservable(GuideCloseEvent.class).subscribe(event -> closed.add(event.guideId));
        CloseGuideParams params = new CloseGuideParams();
        Answer<java.io.Serializable> empty = new Answer<>();
        mModule.closeGuide(params, empty);
        params.mGuideId = "draft-bubble";
        Answer<java.io.Serializable> answer = new Answer<>();
        mModule.closeGuide(params, answer);
        shadowOf(Looper.getMainLooper()).idle();
        subscription.dispose();

        assertEquals(Integer.valueOf(-1), empty.errorCode);
        assertTrue(answer.successes.get(0) instanceof JsSuccessResult);
        assertEquals(1, closed.size());
        assertEquals("draft-bubble", closed.get(0));
        assertNull(answer.errorCode);
    }

    @Test
    public void randomMusicFallsBackDifferentlyForNoParamsAndNoConfig() {
        Answer<java.io.Serializable> noParams = new Answer<>();
        Answer<java.io.Serializable> noConfig = new Answer<>();
        KSwitchParams params = new KSwitchParams();
        params.mKswitchKey = "postBridgeTestMusicList";

        mModule.getRandomMusicIdFromKSwitchKey(null, null, noParams);
        mModule.getRandomMusicIdFromKSwitchKey(null, params, noConfig);

        MusicSimpleInfo empty = (MusicSimpleInfo) noParams.successes.get(0);
        assertEquals("", empty.mMusicId);
        assertEquals(-1, empty.mMusicType);
        MusicSimpleInfo unknown = (MusicSimpleInfo) noConfig.successes.get(0);
        assertNull(unknown.mMusicId);
        assertEquals(0, unknown.mMusicType);
    }
}
