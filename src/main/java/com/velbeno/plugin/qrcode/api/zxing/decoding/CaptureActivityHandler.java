/*
 * Runs the scan loop on the UI thread for a CaptureBaseFragment. The constructor starts a
 * DecodeThread, starts the camera preview if it is not running, then requests the first frame for
 * that thread through restartPreviewAndDecode. Decode results come back as messages: a failure
 * asks for another frame, while a success stores SUCCESS and passes the text to the fragment's
 * handleScanResult. The state field gates the loop, and the fragment's onPause sets DONE.
 */
package com.velbeno.plugin.qrcode.api.zxing.decoding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;
import com.velbeno.plugin.qrcode.api.zxing.view.ViewfinderView;

import java.util.Objects;
import java.util.Vector;

import camera.CameraManager;
import decoderesult.DecodeResult;
import decodethread.DecodeThread;
import viewfinder.ViewfinderCallback;

public final class CaptureActivityHandler extends Handler {
    public static final String TAG = CaptureActivityHandler.class.getSimpleName();
    public final CaptureBaseFragment fragment;
    public final DecodeThread decodeThread;
    public State state;

    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    public CaptureActivityHandler(CaptureBaseFragment captureBaseFragment, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.fragment = captureBaseFragment;
        DecodeThread thread = new DecodeThread(captureBaseFragment, null, null, new ViewfinderCallback(captureBaseFragment.viewfinderView));
        this.decodeThread = thread;
        thread.start();
        // SUCCESS is required here so the guard in restartPreviewAndDecode lets the first frame
        // request through; starting in PREVIEW would leave the loop idle.
        this.state = State.SUCCESS;
        CameraManager cameraManager = CameraManager.get();
        Objects.requireNonNull(cameraManager);
        if (!PatchProxy.applyVoid(null, cameraManager, CameraManager.class, "4")) {
            Camera camera = cameraManager.camera;
            // The previewing flag keeps startPreview from being called on a camera that is already
            // previewing.
            if (camera != null && !cameraManager.previewing) {
                camera.startPreview();
                cameraManager.previewing = true;
            }
        }
        restartPreviewAndDecode();
    }

    public void restartPreviewAndDecode() {
        if (PatchProxy.applyVoid(null, this, CaptureActivityHandler.class, "3")) {
            return;
        }
        // Only SUCCESS restarts, so a repeated restart_preview while in PREVIEW sends no duplicate
        // frame or focus requests.
        if (this.state == State.SUCCESS) {
            this.state = State.PREVIEW;
            // The frame goes to the decode thread's handler as R.id.decode, while focus completion
            // comes back here as R.id.auto_focus.
            CameraManager.get().requestPreviewFrame(this.decodeThread.getHandler(), R.id.decode);
            CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            // clear the previous result from the viewfinder
            CaptureBaseFragment fragment = this.fragment;
            if (!PatchProxy.applyVoid(null, fragment, CaptureBaseFragment.class, "11")) {
                ViewfinderView viewfinderView = fragment.viewfinderView;
                if (!PatchProxy.applyVoid(null, viewfinderView, ViewfinderView.class, "8")) {
                    viewfinderView.resultBitmap = null;
                    viewfinderView.invalidate();
                }
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (PatchProxy.applyVoidOneRefs(message, this, CaptureActivityHandler.class, "1")) {
            return;
        }
        if (message.what == R.id.auto_focus) {
            // Re-arming focus only in PREVIEW ends the focus loop once a code is found or onPause
            // sets DONE.
            if (this.state == State.PREVIEW) {
                CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            this.state = State.SUCCESS;
            Bitmap bitmap = null;
            Bundle data = message.getData();
            if (data != null) {
                bitmap = (Bitmap) data.getParcelable("barcode_bitmap");
            }
            // message.obj must be a DecodeResult; camera scans are always reported as not from the
            // album.
            this.fragment.handleScanResult(((DecodeResult) message.obj).getText(), false);
        } else if (message.what == R.id.decode_failed) {
            this.state = State.PREVIEW;
            // A failed frame keeps the loop going by asking for the next preview frame.
            CameraManager.get().requestPreviewFrame(this.decodeThread.getHandler(), R.id.decode);
        } else if (message.what == R.id.return_scan_result) {
            // Result code -1 is Activity.RESULT_OK, and message.obj must be the result Intent.
            this.fragment.getActivity().setResult(-1, (Intent) message.obj);
            this.fragment.getActivity().finish();
        } else if (message.what == R.id.launch_product_query) {
            // message.obj must be a URI string, which is opened with a VIEW intent.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) message.obj));
            intent.addFlags(524288);
            this.fragment.getActivity().startActivity(intent);
        }
    }
}
