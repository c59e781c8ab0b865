package app.share3;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;
import model.QrCodeResponse;

@RunWith(RobolectricTestRunner.class)
public class ShareApiTest {

    @Test
    public void qrCodeAndShareIdComeFromTheShareService() throws InterruptedException {
        TestObserver<QrCodeResponse> qrCode = ShareApi.instance
                .fetchQrCodeInfo("token", "photo1", "key", "WECHAT", "handler").test();
        qrCode.await(5, TimeUnit.SECONDS);
        qrCode.assertComplete();
        assertTrue(qrCode.values().get(0).mQrUrl.contains("/s/"));

        TestObserver<String> shareId = ShareApi.instance.fetchShareId("WECHAT", "token", "handler", null).test();
        shareId.await(5, TimeUnit.SECONDS);
        shareId.assertComplete();
        assertTrue(shareId.values().get(0).contains("shareIds"));
    }
}
