/*
 * Decodes a video file through a native handle, giving its rotation, display size and its frames
 * one after another into caller-supplied Bitmaps. The constructor loads the native library and
 * opens the handle. The getters ask the native side once and cache the answer in the fields. Every
 * native call runs under lock and only while nativeHandle is non-zero, so after close the getters
 * keep their cached values and nextBitmap returns false. finalize calls close as a fallback
 * release.
 */
package com.velbeno.gifshow.media;

import android.app.Application;
import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.getkeepsafe.relinker.ReLinker;

import appenv.AppEnv;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class MediaDecoder implements Closeable {
    public File file;
    /**
     * Zero means not open or already closed. Every native call checks it first.
     */
    public long nativeHandle;
    public int height;
    public int width;
    public int rotation;
    public int frameCount;
    public int index = -1;
    public long timestamp;
    /**
     * Guards nativeHandle and the cached size and rotation against concurrent use or close.
     */
    public final Object lock = new Object();

    public MediaDecoder(File file2, int maxSize, int seekRate) throws IOException {
        // Loads the native video processor library before opening the decoder
        Application application = AppEnv.getApplication();
        // Unless the hook handles loading, ReLinker loads the library when an Application is
        // available, and System.loadLibrary is used otherwise.
        if (!PatchProxy.applyVoidOneRefs(application, null, MediaDecoderNativeWrapper.class, "1")) {
            if (application != null) {
                ReLinker.loadLibrary(application, "ksvideoprocessor");
            } else {
                System.loadLibrary("ksvideoprocessor");
            }
        }
        // file is assigned only after open returns, so an exception here leaves no decoder behind.
        this.nativeHandle = MediaDecoderNativeWrapper.open(file2.getAbsolutePath(), maxSize, seekRate);
        this.file = file2;
    }

    public int getRotation() {
        Object apply = PatchProxy.apply(null, this, MediaDecoder.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Zero counts as "not fetched yet", so a video whose rotation really is 0 is queried again
        // on every call.
        if (this.rotation == 0) {
            synchronized (this.lock) {
                if (this.nativeHandle != 0) {
                    this.rotation = MediaDecoderNativeWrapper.getRotation(this.nativeHandle);
                }
            }
        }
        return this.rotation;
    }

    public int getWidth() {
        Object apply = PatchProxy.apply(null, this, MediaDecoder.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Fills width and height together, and getHeight uses the same logic, so whichever getter
        // runs first caches both.
        if (this.width == 0) {
            synchronized (this.lock) {
                if (this.nativeHandle != 0) {
                    // The lock is reentrant, so calling getRotation while holding it is fine. For
                    // example, a stored 1920x1080 stream with rotation 90 or 270 reports width
                    // 1080 and height 1920.
                    if (getRotation() % 180 == 90) {
                        this.width = MediaDecoderNativeWrapper.getHeight(this.nativeHandle);
                        this.height = MediaDecoderNativeWrapper.getWidth(this.nativeHandle);
                    } else {
                        this.width = MediaDecoderNativeWrapper.getWidth(this.nativeHandle);
                        this.height = MediaDecoderNativeWrapper.getHeight(this.nativeHandle);
                    }
                }
            }
        }
        return this.width;
    }

    public int getHeight() {
        Object apply = PatchProxy.apply(null, this, MediaDecoder.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        if (this.height == 0) {
            synchronized (this.lock) {
                if (this.nativeHandle != 0) {
                    if (getRotation() % 180 == 90) {
                        this.width = MediaDecoderNativeWrapper.getHeight(this.nativeHandle);
                        this.height = MediaDecoderNativeWrapper.getWidth(this.nativeHandle);
                    } else {
                        this.width = MediaDecoderNativeWrapper.getWidth(this.nativeHandle);
                        this.height = MediaDecoderNativeWrapper.getHeight(this.nativeHandle);
                    }
                }
            }
        }
        return this.height;
    }

    public boolean nextBitmap(Bitmap bitmap) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bitmap, this, MediaDecoder.class, "9");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        synchronized (this.lock) {
            if (this.nativeHandle != 0) {
                // Decodes the next frame into the given bitmap and returns the native result.
                return MediaDecoderNativeWrapper.nextBitmap(this.nativeHandle, bitmap);
            }
            return false;
        }
    }

    @Override
    public void finalize() throws Throwable {
        if (!PatchProxy.applyVoid(null, this, MediaDecoder.class, "12")) {
            try {
                // Releases the native handle if the caller never called close.
                close();
            } finally {
                super.finalize();
            }
        }
    }

    @Override
    public void close() {
        if (!PatchProxy.applyVoid(null, this, MediaDecoder.class, "11")) {
            synchronized (this.lock) {
                if (this.nativeHandle != 0) {
                    try {
                        MediaDecoderNativeWrapper.close(this.nativeHandle);
                    } finally {
                        // The handle is zeroed in finally, so even if the native close throws it
                        // is never used again, and a second close does nothing.
                        this.nativeHandle = 0;
                    }
                }
            }
        }
    }
}
