package com.velbeno.plugin.qrcode.api.zxing.decoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.kuaishou.llcrm.R;
import com.velbeno.plugin.qrcode.api.zxing.activity.CaptureActivity;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import plugin.PluginManager;
import qrcodehandler.QRCodeHandler;
import scanplugin.ScanPlugin;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityHandlerTest {
    @Test
    public void qrCodeInPreviewFrameIsDecodedAndReturned() throws Exception {
        List<String> handled = new ArrayList<>();
        PluginManager.register(1248254491, new ScanPlugin() {
            @Override
            public Preparation prepare(Options options) {
                return new Preparation(Observable.just(0));
            }

            @Override
            public void release(Activity activity) {
            }
        });
        PluginManager.register(-1601389315, (QRCodeHandler) (activity, request) -> {
            handled.add(request.getQRCodeResult());
            return Observable.empty();
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class).setup();
        CaptureActivity activity = controller.get();
        CaptureBaseFragment fragment = (CaptureBaseFragment) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.surfaceCreated(fragment.scannerView.getHolder());
        shadowOf(Looper.getMainLooper()).idle();
        CaptureActivityHandler handler = fragment.handler;
        assertNotNull(handler);

        int size = 200;
        BitMatrix matrix = new QRCodeWriter().encode("hello-scan", BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                frame[y * size + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        Message.obtain(handler.decodeThread.getHandler(), R.id.decode, size, size, frame).sendToTarget();
        for (int i = 0; i < 300 && handled.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("hello-scan", shadowOf(activity).getResultIntent().getStringExtra("scan_result"));
        assertEquals(1, handled.size());
        assertEquals(CaptureActivityHandler.State.SUCCESS, handler.state);

        controller.pause();
        assertFalse(handler.decodeThread.isAlive());
    }
}
