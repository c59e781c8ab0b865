/*
 * Reads SEI messages from one video URL by running a KSTMFFirstFrame parser and passing its
 * outcome to a single OnReadSeiListener. The constructor builds and configures the parser,
 * startParse runs it, and destroy cancels it. Every parser callback ends in notify. Cancel and
 * timeout report a null list, with codes -50003 and -50004.
 */
package com.kwai.video.kstmf.support.sei;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.video.kstmf.support.KSTMFFirstFrame;
import com.kwai.video.kstmf.support.KSTMFNal;
import com.kwai.video.kstmf.support.KSTMFSei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KSTMFReadSei {
    public String mUrl;
    public long mTimeout;
    /**
     * Stays null for an empty or null URL, so startParse and destroy then do nothing and the
     * listener is never called.
     */
    public KSTMFFirstFrame mFirstFrame;
    public OnReadSeiListener onReadSeiListener;

    public void destroy() {
        if (PatchProxy.applyVoid(null, this, KSTMFReadSei.class, "3")) {
            return;
        }
        if (mFirstFrame != null) {
            mFirstFrame.cancel();
        }
    }

    public synchronized void startParse() {
        if (PatchProxy.applyVoid(null, this, KSTMFReadSei.class, "2")) {
            return;
        }
        if (mFirstFrame != null) {
            mFirstFrame.startParse();
        }
    }

    /**
     * Set this before startParse, because notify drops results while the listener is null.
     */
    public void setOnReadSeiListener(OnReadSeiListener onReadSeiListener) {
        this.onReadSeiListener = onReadSeiListener;
    }

    public interface OnReadSeiListener {
        void onReadSeiComplete(List<KSTMFSei> list, int resultCode);
    }

    public KSTMFReadSei(String url, long timeout) {
        mUrl = url;
        mTimeout = timeout;
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }

        List<String> list = Arrays.asList(url);
        mFirstFrame = new KSTMFFirstFrame(list, timeout, 0);
        // The result handler below reads only the NAL list and ignores the bitmap argument.
        mFirstFrame.setDisableFirstBitmap(true);
        mFirstFrame.setOnFirstFrameListener(new KSTMFFirstFrame.OnFirstFrameListener() {

            @Override
            public boolean onEnableParseNal(int nalType, boolean enable, int index) {
                return enable;
            }

            @Override
            public boolean onEnableSplitNals(int i) {
                return true;
            }

            @Override
            public void onFirstFrameParseResult(Bitmap bitmap, long startTime, List<KSTMFNal> nals, String urls, int resultCode) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoid(new Object[]{bitmap, Long.valueOf(startTime), nals, urls, Integer.valueOf(resultCode)}, this, getClass(), "1")) {
                    return;
                }
                // This list is never null, so a parse with no usable SEI still reports an empty
                // list.
                List<KSTMFSei> list = new ArrayList<>();
                if (nals != null) {
                    for (KSTMFNal nal : nals) {
                        if (nal.seis != null && nal.seis.size() > 0) {
                            for (KSTMFSei sei : nal.seis) {
                                if (sei.bytes.length > 16) {
                                    // payload follows a 16-byte prefix; trailing zero bytes are trimmed
                                    int i1 = sei.bytes.length - 1;
                                    // Example: with 20 bytes, byte 16 nonzero and bytes 17 to 19
                                    // zero, i1 stops at 16, giving a one-byte payloadStr. If every
                                    // byte from 16 up is zero, i1 ends at 15 and the entry is
                                    // dropped.
                                    while (i1 >= 16 && sei.bytes[i1] == 0) {
                                        i1--;
                                    }
                                    if (i1 - 16 >= 0) {
                                        // The payload is decoded with the platform default
                                        // charset.
                                        sei.payloadStr = new String(sei.bytes, 16, (i1 - 16) + 1);
                                        list.add(sei);
                                    }
                                }
                            }
                        }
                    }
                }
                // The call is qualified because inside the anonymous class the bare name notify
                // resolves to the inherited no-argument Object.notify().
                KSTMFReadSei.this.notify(list, resultCode);
            }

            @Override
            public void onFirstFrameParseCancel() {
                if (PatchProxy.applyVoid(null, this, getClass(), "3")) {
                    return;
                }
                KSTMFReadSei.this.notify(null, -50003);
            }

            @Override
            public void onFirstFrameParseTimeout() {
                if (PatchProxy.applyVoid(null, this, getClass(), "2")) {
                    return;
                }
                KSTMFReadSei.this.notify(null, -50004);
            }
        });
    }

    /**
     * Calls the listener on whatever thread fired the parser callback.
     */
    public void notify(List<KSTMFSei> list, int resultCode) {
        if (PatchProxy.isSupport(KSTMFReadSei.class) && PatchProxy.applyVoidTwoRefs(list, Integer.valueOf(resultCode), this, KSTMFReadSei.class, "1")) {
            return;
        }
        if (onReadSeiListener != null) {
            onReadSeiListener.onReadSeiComplete(list, resultCode);
        }
    }
}
