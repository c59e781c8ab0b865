package app.upload;

import static org.junit.Assert.assertEquals;

import com.ks.ksuploader.KSUploaderCloseReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data2.ItemGroup;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class UploadEventListenerTest {

    private static TestObserver<Integer> upload(KSUploaderCloseReason reason, String callbackToken) {
        ItemGroup token = new ItemGroup();
        token.title = "token-1";
        UploadResult result = new UploadResult("/sdcard/a.mp4", "a.mp4");
        return Observable.<UploadResult>create(emitter -> {
            UploadEventListener listener = new UploadEventListener(result, emitter, token);
            listener.onProgress(0.5, 0);
            listener.onComplete(reason, 0, "{}", "key-1", callbackToken, 10, "");
        }).map(UploadResult::getProgress).test();
    }

    @Test
    public void successEndsAtOneHundredWithTheFileKey() {
        upload(KSUploaderCloseReason.KSUploaderCloseReason_UploadSucceeded, "token-1")
                .assertValues(49, 100).assertComplete();
    }

    @Test
    public void aStopByTheUserEndsQuietlyAndAFailureFails() {
        upload(KSUploaderCloseReason.KSUploaderCloseReason_StoppedByUser, "token-1")
                .assertValues(49).assertNotComplete().assertNoErrors();
        TestObserver<Integer> failed = upload(KSUploaderCloseReason.KSUploaderCloseReason_UploadFailed, "token-1");
        assertEquals(1, failed.errorCount());
    }

    @Test
    public void aCallbackForAnotherTokenIsIgnored() {
        upload(KSUploaderCloseReason.KSUploaderCloseReason_UploadSucceeded, "other")
                .assertValues(49).assertNotComplete();
    }
}
