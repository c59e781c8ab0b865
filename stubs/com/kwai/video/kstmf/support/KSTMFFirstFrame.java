package com.kwai.video.kstmf.support;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the KSTMF native first-frame parser. It reads the head of an H.264 Annex-B stream
 * (a file path or a URL), splits it into NAL units at the start codes and decodes the SEI messages
 * of SEI units; no first-frame bitmap is decoded. The result comes once on a worker thread: parse
 * result, cancel, or timeout when the timeout (ms) passes first.
 */
public class KSTMFFirstFrame {
    public interface OnFirstFrameListener {
        boolean onEnableParseNal(int nalType, boolean enable, int index);

        boolean onEnableSplitNals(int index);

        void onFirstFrameParseResult(Bitmap bitmap, long startTime, List<KSTMFNal> nals, String urls, int resultCode);

        void onFirstFrameParseCancel();

        void onFirstFrameParseTimeout();
    }

    private static final int MAX_HEAD_BYTES = 2 * 1024 * 1024;
    private static final int NAL_TYPE_SEI = 6;

    private final List<String> urls;
    private final long timeoutMs;
    private final AtomicBoolean finished = new AtomicBoolean();
    private volatile boolean disableFirstBitmap;
    private volatile OnFirstFrameListener listener;

    public KSTMFFirstFrame(List<String> urls, long timeoutMs, int flags) {
        this.urls = urls;
        this.timeoutMs = timeoutMs;
    }

    public void setDisableFirstBitmap(boolean disable) {
        this.disableFirstBitmap = disable;
    }

    public void setOnFirstFrameListener(OnFirstFrameListener listener) {
        this.listener = listener;
    }

    public void startParse() {
        final long startTime = System.currentTimeMillis();
        Thread worker = new Thread(() -> {
            List<KSTMFNal> nals = new ArrayList<>();
            int resultCode = 0;
            String url = urls.isEmpty() ? "" : urls.get(0);
            try {
                byte[] head = readHead(url);
                nals = split(head);
            } catch (IOException e) {
                resultCode = -50002;
            }
            if (finished.compareAndSet(false, true) && listener != null) {
                listener.onFirstFrameParseResult(null, startTime, nals, url, resultCode);
            }
        }, "kstmf-first-frame");
        worker.setDaemon(true);
        worker.start();
        if (timeoutMs > 0) {
            Thread timer = new Thread(() -> {
                try {
                    Thread.sleep(timeoutMs);
                } catch (InterruptedException ignored) {
                    return;
                }
                if (finished.compareAndSet(false, true) && listener != null) {
                    listener.onFirstFrameParseTimeout();
                }
            }, "kstmf-first-frame-timeout");
            timer.setDaemon(true);
            timer.start();
        }
    }

    public void cancel() {
        if (finished.compareAndSet(false, true) && listener != null) {
            listener.onFirstFrameParseCancel();
        }
    }

    private static byte[] readHead(String url) throws IOException {
        try (InputStream in = url.contains("://") ? new URL(url).openStream() : new FileInputStream(url)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while (out.size() < MAX_HEAD_BYTES && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private List<KSTMFNal> split(byte[] data) {
        List<KSTMFNal> nals = new ArrayList<>();
        List<Integer> starts = new ArrayList<>();
        for (int i = 0; i + 2 < data.length; i++) {
            if (data[i] == 0 && data[i + 1] == 0 && data[i + 2] == 1) {
                starts.add(i + 3);
                i += 2;
            }
        }
        for (int k = 0; k < starts.size(); k++) {
            int begin = starts.get(k);
            int end = k + 1 < starts.size() ? starts.get(k + 1) - 3 : data.length;
            while (end > begin && data[end - 1] == 0 && k + 1 < starts.size()) {
                end--;
            }
            if (begin >= end) {
                continue;
            }
            int type = data[begin] & 0x1f;
            OnFirstFrameListener l = listener;
            if (l != null && (!l.onEnableSplitNals(k) || !l.onEnableParseNal(type, true, k))) {
                continue;
            }
            byte[] rbsp = unescape(data, begin + 1, end);
            KSTMFNal nal = new KSTMFNal(type, rbsp);
            if (type == NAL_TYPE_SEI) {
                nal.seis.addAll(parseSei(rbsp));
            }
            nals.add(nal);
        }
        return nals;
    }

    /** Drops the emulation prevention bytes (00 00 03). */
    private static byte[] unescape(byte[] data, int begin, int end) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int zeros = 0;
        for (int i = begin; i < end; i++) {
            int b = data[i] & 0xff;
            if (zeros >= 2 && b == 3) {
                zeros = 0;
                continue;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static List<KSTMFSei> parseSei(byte[] rbsp) {
        List<KSTMFSei> seis = new ArrayList<>();
        int i = 0;
        while (i < rbsp.length && (rbsp[i] & 0xff) != 0x80) {
            int type = 0;
            while (i < rbsp.length && (rbsp[i] & 0xff) == 0xff) {
                type += 255;
                i++;
            }
            if (i >= rbsp.length) {
                break;
            }
            type += rbsp[i++] & 0xff;
            int size = 0;
            while (i < rbsp.length && (rbsp[i] & 0xff) == 0xff) {
                size += 255;
                i++;
            }
            if (i >= rbsp.length) {
                break;
            }
            size += rbsp[i++] & 0xff;
            int len = Math.min(size, rbsp.length - i);
            byte[] payload = new byte[len];
            System.arraycopy(rbsp, i, payload, 0, len);
            seis.add(new KSTMFSei(type, payload));
            i += len;
        }
        return seis;
    }
}
