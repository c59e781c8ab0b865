package app.bridge.center;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import app.bridge3.BridgeCallback;
import bridgebeans.ScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanResultListenerTest {
    @Test
    public void scannedCodeReachesThePageAndCancelCarriesError() {
        final ScanResult[] answered = new ScanResult[1];
        BridgeCallback<ScanResult> callback = new BridgeCallback<ScanResult>() {
            @Override
            public void onSuccess(ScanResult data) {
                answered[0] = data;
            }

            @Override
            public void onError(int code, String message, Bundle data) {
            }
        };
        new ScanResultListener(new ScanResult(), callback)
                .onActivityResult(1, -1, new Intent().putExtra("scan_result", "https://m.example.com/q"));
        assertEquals(1, answered[0].mResult);
        assertEquals("https://m.example.com/q", answered[0].mCode);

        new ScanResultListener(new ScanResult(), callback)
                .onActivityResult(1, 0, new Intent().putExtra("errorMsg", "KwaiCnyToken cant handle"));
        assertEquals(0, answered[0].mResult);
        assertEquals("KwaiCnyToken cant handle", answered[0].mErrorMsg);
    }
}
