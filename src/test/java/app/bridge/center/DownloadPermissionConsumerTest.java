package app.bridge.center;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import app.bridge3.BridgeCallback;
import com.kwai.bridge.common.CommonBridgeImpl;
import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;
import permission.model.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadPermissionConsumerTest {
    @Test
    public void deniedPermissionAnswersPageThatDownloadFailed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JsDownloadParams params = new JsDownloadParams();
        params.mUrl = "https://cdn.example.com/a.apk";
        final Object[] error = new Object[3];
        BridgeCallback<Object> callback = new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                error[0] = code;
                error[1] = message;
                error[2] = data.getString("url");
            }
        };
        new DownloadPermissionConsumer(new CommonBridgeImpl(), params, null, activity, callback)
                .accept(new Permission("android.permission.WRITE_EXTERNAL_STORAGE", false));
        assertEquals(-1, error[0]);
        assertEquals(activity.getString(com.kuaishou.llcrm.R.string.bridge_download_permission_denied), error[1]);
        assertEquals(params.mUrl, error[2]);
    }
}
