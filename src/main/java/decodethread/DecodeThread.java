/*
 * Runs ZXing decoding on its own looper thread. The constructor fixes the reader hints, and run
 * prepares a looper, builds the reader and handler, opens the latch and loops. Callers fetch the
 * handler with getHandler, which blocks until run has created it, and then post decode messages
 * that carry a frame. Each frame is decoded and answered on the fragment's handler, and a quit
 * message stops the loop and ends the thread.
 */
package decodethread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.kuaishou.llcrm.R;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

import decoderesult.DecodeResult;

/**
 * The decode thread: decodes each preview frame it is sent (R.id.decode, with width and height) and
 * answers the fragment's handler with decode_succeeded (a DecodeResult) or decode_failed; R.id.quit
 * ends it.
 */
public final class DecodeThread extends Thread {
    private final CaptureBaseFragment fragment;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    /**
     * Opened once run has created the handler, and getHandler waits on it. Only an interrupt ends
     * that wait early, and then the handler may still be null.
     */
    private final CountDownLatch ready = new CountDownLatch(1);
    private Handler handler;

    /** With no formats given, QR codes and the common product and 1D codes are read. */
    public DecodeThread(CaptureBaseFragment fragment, Vector<BarcodeFormat> formats, String characterSet,
            ResultPointCallback callback) {
        this.fragment = fragment;
        Vector<BarcodeFormat> decodeFormats = formats;
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.add(BarcodeFormat.QR_CODE);
            decodeFormats.add(BarcodeFormat.EAN_13);
            decodeFormats.add(BarcodeFormat.UPC_A);
            decodeFormats.add(BarcodeFormat.CODE_128);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        if (callback != null) {
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, callback);
        }
    }

    public Handler getHandler() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        // The reader is used only from this looper's handler, so frames are decoded one at a time,
        // in the order they arrive.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == R.id.quit) {
                    Looper.myLooper().quit();
                }
            }
        };
        ready.countDown();
        Looper.loop();
    }

    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        // Stays null when the frame holds no readable code or the luminance source rejects the
        // frame; either case is reported as decode_failed.
        Result result = null;
        try {
            // The crop covers the whole frame, so a 640 by 480 message reads all 640 by 480
            // luminance values, unmirrored.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // no code in this frame
        } finally {
            // Reset after every frame so that state kept by decodeWithState does not carry into
            // the next frame.
            reader.reset();
        }
        Handler target = fragment.getHandler();
        // With no fragment handler the answer is dropped and nothing is sent.
        if (target == null) {
            return;
        }
        if (result != null) {
            Message.obtain(target, R.id.decode_succeeded, new DecodeResult(result)).sendToTarget();
        } else {
            Message.obtain(target, R.id.decode_failed).sendToTarget();
        }
    }
}
