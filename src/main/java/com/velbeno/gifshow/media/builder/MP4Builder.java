/*
 * Builds an MP4 file from raw video frames and audio buffers through a native builder handle. The
 * constructor rounds the size down to even numbers, loads the library and creates the handle. If
 * creation throws IOException, it retries once with the size rounded down to multiples of 8.
 * writeVideo and writeAudio pass buffers on while the handle is open. finish completes the file,
 * cancel aborts it and deletes the file, and both set the handle to zero so later calls do
 * nothing. Native calls take the instance lock and then the shared NativeLock.lock, so native work
 * is serialized across all builders.
 */
package com.velbeno.gifshow.media.builder;

import android.app.Application;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.media.util.NativeLock;

import com.getkeepsafe.relinker.ReLinker;

import java.io.File;
import java.io.IOException;

import progress.ProgressCallback;

import appenv.AppEnv;

import ksbuilder.KsMediaBuilder;

public class MP4Builder implements MediaBuilder {
    public ActionCallbackWrap callbackWrap;
    public File file;
    public int height;
    /**
     * Zero once finish or cancel has run. Writes then return false.
     */
    public long nativeHandle;
    public int rotation;
    public int width;
    public final Object lock = new Object();

    public boolean isNotKsBuilder() {
        // Passed to the native create call. It is false only for the KsMediaBuilder subclass.
        return !(this instanceof KsMediaBuilder);
    }

    public MP4Builder(File file2, String audioMime, int width2, int height2, int rotation2) throws IOException {
        // Rounds down to an even number, for example 1081x721 becomes 1080x720.
        int width3 = width2 - (width2 % 2);
        int height3 = height2 - (height2 % 2);
        // Locks are always taken in the order instance lock, then NativeLock.lock, as in the
        // write, finish and cancel methods. Keeping that order avoids deadlock between them.
        synchronized (this.lock) {
            synchronized (NativeLock.lock) {
                try {
                    // Loads the native video processor library before creating the builder
                    Application application = AppEnv.getApplication();
                    if (!PatchProxy.applyVoidOneRefs(application, null, MP4BuilderNativeWrapper.class, "1")) {
                        if (application != null) {
                            ReLinker.loadLibrary(application, "ksvideoprocessor");
                        } else {
                            System.loadLibrary("ksvideoprocessor");
                        }
                    }
                    this.nativeHandle = MP4BuilderNativeWrapper.create(file2.getAbsolutePath(), audioMime, width3, height3, rotation2, isNotKsBuilder(), true);
                } catch (IOException e) {
                    // Retries with dimensions aligned to a multiple of 8
                    if (width3 % 8 != 0 || height3 % 8 != 0) {
                        // For example, 1078x720 retries as 1072x720. If both sides were already
                        // multiples of 8, the first exception is rethrown. A failure of the second
                        // create also propagates.
                        int width4 = width3 - (width3 % 8);
                        int height4 = height3 - (height3 % 8);
                        this.nativeHandle = MP4BuilderNativeWrapper.create(file2.getAbsolutePath(), audioMime, width4, height4, rotation2, isNotKsBuilder(), true);
                        width3 = width4;
                        height3 = height4;
                    } else {
                        throw e;
                    }
                }
            }
        }
        this.file = file2;
        // These record the size actually passed to the native builder, so getWidth and getHeight
        // report any rounding.
        this.width = width3;
        this.height = height3;
        this.rotation = rotation2;
    }

    @Override
    public int getRotation() {
        return this.rotation;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public boolean writeVideo(byte[] buffer, int stride, int size, int width2, int height2, int rotation2, boolean orientation, int triggerValue, Object callback) {
        if (PatchProxy.isSupport(MP4Builder.class)) {
            Object apply = PatchProxy.apply(new Object[]{buffer, Integer.valueOf(stride), Integer.valueOf(size), Integer.valueOf(width2), Integer.valueOf(height2), Integer.valueOf(rotation2), Boolean.valueOf(orientation), Integer.valueOf(triggerValue), callback}, this, MP4Builder.class, "2");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
        }
        synchronized (this.lock) {
            if (this.nativeHandle != 0) {
                boolean added;
                synchronized (NativeLock.lock) {
                    // The frame's own size and rotation go to the native side unchanged. The
                    // result is whether the native builder accepted it.
                    added = MP4BuilderNativeWrapper.addVideo(this.nativeHandle, buffer, stride, size, width2, height2, rotation2, orientation, triggerValue);
                }
                return added;
            }
            return false;
        }
    }

    @Override
    public boolean writeAudio(byte[] buffer, int offset, int size, int timestamp, int duration) {
        if (PatchProxy.isSupport(MP4Builder.class)) {
            Object apply = PatchProxy.apply(new Object[]{buffer, Integer.valueOf(offset), Integer.valueOf(size), Integer.valueOf(timestamp), Integer.valueOf(duration)}, this, MP4Builder.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
        }
        synchronized (this.lock) {
            if (this.nativeHandle != 0) {
                boolean added;
                synchronized (NativeLock.lock) {
                    // The offset, timestamp and duration are forwarded unchanged, and the native
                    // result is returned.
                    added = MP4BuilderNativeWrapper.addAudio(this.nativeHandle, buffer, offset, size, timestamp, duration);
                }
                return added;
            }
            return false;
        }
    }

    @Override
    public void finish() throws IOException {
        if (!PatchProxy.applyVoid(null, this, MP4Builder.class, "7")) {
            synchronized (this.lock) {
                if (this.nativeHandle != 0) {
                    try {
                        synchronized (NativeLock.lock) {
                            // false marks a normal completion, while cancel passes true.
                            MP4BuilderNativeWrapper.finish(this.nativeHandle, false);
                        }
                    } finally {
                        // The handle is zeroed even if finishing throws, so the builder can't be
                        // written to or finished twice.
                        this.nativeHandle = 0;
                    }
                }
            }
        }
    }

    @Override
    public void cancel() {
        if (!PatchProxy.applyVoid(null, this, MP4Builder.class, "8")) {
            synchronized (this.lock) {
                if (this.nativeHandle != 0) {
                    try {
                        synchronized (NativeLock.lock) {
                            MP4BuilderNativeWrapper.finish(this.nativeHandle, true);
                        }
                        // Deletes the partial output. Any Throwable from the native call or the
                        // delete is ignored, and the handle is still zeroed below.
                        this.file.delete();
                    } catch (Throwable e) {
                    }
                    this.nativeHandle = 0;
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        if (!PatchProxy.applyVoid(null, this, MP4Builder.class, "9")) {
            try {
                // Cancels on collection, so a builder that was never finished has its file
                // deleted. A finished one has a zero handle and is left alone.
                cancel();
            } finally {
                super.finalize();
            }
        }
    }

    public class ActionCallbackWrap {
        public ProgressCallback _callback;

        public ActionCallbackWrap(ProgressCallback callback) {
            this._callback = callback;
        }

        public boolean onActionCallback(long nativeHandle, long total, long current) {
            if (PatchProxy.isSupport(ActionCallbackWrap.class)) {
                Object applyThreeRefs = PatchProxy.applyThreeRefs(Long.valueOf(nativeHandle), Long.valueOf(total), Long.valueOf(current), this, ActionCallbackWrap.class, "1");
                if (applyThreeRefs != PatchProxyResult.class) {
                    return ((Boolean) applyThreeRefs).booleanValue();
                }
            }
            // Narrows the long progress values to int, and the boolean returned by the callback
            // goes back to the native caller.
            return this._callback.onProgress((int) total, (int) current);
        }
    }
}
