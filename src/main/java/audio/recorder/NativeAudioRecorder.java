/*
 * Records audio with Android MediaRecorder into a named file under the app's h5_record directory
 * and reports start, stop and error events as JSON through WebEventDispatcher. start() ends any
 * recording in progress, creates the file, then prepares and starts the recorder. It then arms an
 * RxJava timer that calls stop() after the requested duration. recorder, taskId, outputFile and
 * startTime together describe the single active recording: they are set only after a successful
 * start, and stop() or the error listener reset them together. start and stop are synchronized,
 * and both callbacks lock on the instance and first check that their recorder is still the active
 * one.
 */
package audio.recorder;

import io.reactivex.Observable;
import android.media.MediaRecorder;

import app.AppContext;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.event.WebEventDispatcher;

import io.reactivex.functions.Consumer;

import files.FileUtils;

import kotlin.jvm.JvmStatic;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import util.ExceptionLogger;
import json.JsonUtils;

public final class NativeAudioRecorder {
    /**
     * Shared by every instance and by DirectoryCleanupTask, so recording and cleanup resolve the
     * same directory.
     */
    public static final RecordFileHelper FILES = new RecordFileHelper((DefaultConstructorMarker) null);
    /**
     * Non-null only while a recording is active; the callbacks compare against it to ignore a
     * recorder that was stopped or replaced.
     */
    public MediaRecorder recorder;
    public String taskId = "";
    public long startTime;
    public File outputFile;
    /**
     * Holds the auto-stop timer subscription; cancelTimer disposes it and start replaces it once
     * disposed.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Takes the task id, a file name inside the record directory, MediaRecorder's audio source,
     * output format and encoder constants, and the maximum duration in milliseconds. Returns true
     * once recording has begun; failures to create the file, prepare or start surface as
     * exceptions rather than false.
     */
    public final synchronized boolean start(String str, String str2, int i, int i2, int i3, long j) throws IOException {
        // When the patch proxy returns anything other than the PatchProxyResult.class sentinel,
        // that value replaces the whole method; the other methods here follow the same pattern.
        if (PatchProxy.isSupport(NativeAudioRecorder.class)) {
            Object apply = PatchProxy.apply(new Object[]{str, str2, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Long.valueOf(j)}, this, NativeAudioRecorder.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
        }
        // A recording already in progress is ended as an interruption error, which also deletes
        // its partial file.
        if (this.recorder != null) {
            stop("native_audio_recorder_error", "interruption", "New record start");
        }
        RecordFileHelper recordFileHelper = FILES;
        // Names resolving outside the record directory are rejected here, before any recorder is
        // created.
        File createRecordFile = recordFileHelper.createRecordFile(str2);
        MediaRecorder mediaRecorder = new MediaRecorder();
        // MediaRecorder needs the source set before the output format, and the format before the
        // encoder, so this order must be kept.
        mediaRecorder.setAudioSource(i);
        mediaRecorder.setOutputFormat(i2);
        mediaRecorder.setAudioEncoder(i3);
        mediaRecorder.setOutputFile(recordFileHelper.createRecordFile(str2).getAbsolutePath());
        mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
            @Override
            public final void onError(MediaRecorder recorder, int i, int i2) {
                if (!PatchProxy.isSupport(getClass()) || !PatchProxy.applyVoidThreeRefs(recorder, Integer.valueOf(i), Integer.valueOf(i2), this, getClass(), "1")) {
                    synchronized (NativeAudioRecorder.this) {
                        // An error from a recorder that has since been stopped or replaced must
                        // not tear down the current recording.
                        if (NativeAudioRecorder.this.recorder != mediaRecorder) {
                            return;
                        }
                        NativeAudioRecorder.this.cancelTimer();
                        // When an error occurs, the recorder is released here and the state is
                        // cleared, so a later stop() finds nothing recording.
                        mediaRecorder.release();
                        // Reported before taskId is cleared so the error event still carries the
                        // task id.
                        NativeAudioRecorder.this.reportError("interruption", "Record error " + i);
                        NativeAudioRecorder.this.recorder = null;
                        NativeAudioRecorder.this.outputFile = null;
                        NativeAudioRecorder.this.taskId = "";
                        NativeAudioRecorder.this.startTime = 0L;
                    }
                }
            }
        });
        // On failure the recorder and the new file are discarded and the exception is rethrown;
        // the instance fields are not assigned, so the instance stays idle.
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            FileUtils.delete(createRecordFile);
            throw e;
        }
        // Assigned only after start succeeded, and before reportStart so the start event carries
        // the new task id.
        this.recorder = mediaRecorder;
        this.taskId = str;
        this.outputFile = createRecordFile;
        this.startTime = System.currentTimeMillis();
        reportStart$library_release();
        // Stops the recording automatically once the given duration has passed
        Disposable subscribe = Observable.timer(j, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public final void accept(Long l) {
                if (!PatchProxy.applyVoidOneRefs(l, this, getClass(), "1")) {
                    synchronized (NativeAudioRecorder.this) {
                        // The timer can fire after a manual stop or a newer start; only the
                        // recorder that armed it is stopped. With j = 60000 the stop event follows
                        // about a minute later with a duration near 60000.
                        if (NativeAudioRecorder.this.recorder == mediaRecorder) {
                            NativeAudioRecorder.stop$default(NativeAudioRecorder.this, "native_audio_recorder_stop", (String) null, (String) null, 6, (Object) null);
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                if (!PatchProxy.applyVoidOneRefs(th, this, getClass(), "1")) {
                    // An error in the timer stream ends the recording as an error of type
                    // userCancel, carrying the throwable's message.
                    NativeAudioRecorder.this.stop("native_audio_recorder_error", "userCancel", th.getMessage());
                }
            }
        });
        if (!PatchProxy.applyVoidOneRefs(subscribe, this, NativeAudioRecorder.class, "7") && subscribe != null) {
            // A disposed CompositeDisposable disposes anything added to it at once, so after
            // cancelTimer a fresh container is needed or the new timer would never fire.
            if (this.disposables.isDisposed()) {
                this.disposables = new CompositeDisposable();
            }
            this.disposables.add(subscribe);
        }
        return true;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    /**
     * Disposes the whole container, which cancels any pending auto-stop timer.
     */
    public final void cancelTimer() {
        if (!PatchProxy.applyVoid((Object[]) null, this, NativeAudioRecorder.class, "3")) {
            this.disposables.dispose();
        }
    }

    public static final class RecordFileHelper {
        public RecordFileHelper(DefaultConstructorMarker marker) {
            this();
        }

        public RecordFileHelper() {
        }

        @JvmStatic
        public final File getRecordDir() {
            Object apply = PatchProxy.apply((Object[]) null, this, RecordFileHelper.class, "1");
            if (apply != PatchProxyResult.class) {
                return (File) apply;
            }
            File file = new File(AppContext.INSTANCE.getContext().getFilesDir(), "h5_record");
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }

        @JvmStatic
        public final File createRecordFile(String str) throws IOException {
            Object applyOneRefs = PatchProxy.applyOneRefs(str, this, RecordFileHelper.class, "2");
            if (applyOneRefs != PatchProxyResult.class) {
                return (File) applyOneRefs;
            }
            File recordDir = getRecordDir();
            File file = new File(recordDir, str);
            // Canonical paths resolve dot-dot segments; with the directory at /files/h5_record,
            // the name ../x.aac becomes /files/x.aac and is rejected. Requiring the trailing
            // separator also rejects the directory itself and siblings such as /files/h5_record2.
            String dirPath = recordDir.getCanonicalPath();
            if (!file.getCanonicalPath().startsWith(dirPath + File.separator)) {
                throw new IOException("Record file is outside the record directory: " + str);
            }
            // An existing file of that name is reused rather than recreated.
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        }
    }

    private final void reportStart$library_release() {
        if (!PatchProxy.applyVoid((Object[]) null, this, NativeAudioRecorder.class, "4")) {
            RecordStartParams recordStartParams = new RecordStartParams();
            recordStartParams.taskId = this.taskId;
            WebEventDispatcher.getInstance().dispatch(null, "native_audio_recorder_start", JsonUtils.toJson(recordStartParams));
        }
    }

    public final void reportStop() {
        if (!PatchProxy.applyVoid((Object[]) null, this, NativeAudioRecorder.class, "5")) {
            RecordStopParams recordStopParams = new RecordStopParams();
            recordStopParams.taskId = this.taskId;
            // Elapsed wall-clock time: a startTime of 1000 and a current time of 4500 give 3500
            // ms.
            recordStopParams.duration = System.currentTimeMillis() - this.startTime;
            String str = "";
            File file = this.outputFile;
            if (file != null) {
                str = file.getAbsolutePath();
                if (str == null) {
                    str = "";
                }
            }
            recordStopParams.filepath = str;
            File file2 = this.outputFile;
            // Size is 0 when no output file is held.
            recordStopParams.fileSize = file2 != null ? FileUtils.sizeOf(file2) : 0L;
            WebEventDispatcher.getInstance().dispatch(null, "native_audio_recorder_stop", JsonUtils.toJson(recordStopParams));
        }
    }

    public final void reportError(String str, String str2) {
        if (!PatchProxy.applyVoidTwoRefs(str, str2, this, NativeAudioRecorder.class, "6")) {
            RecordErrorParams recordErrorParams = new RecordErrorParams();
            recordErrorParams.taskId = this.taskId;
            // A null type or message is sent as an empty string.
            recordErrorParams.type = str == null ? "" : str;
            recordErrorParams.msg = str2 == null ? "" : str2;
            WebEventDispatcher.getInstance().dispatch(null, "native_audio_recorder_error", JsonUtils.toJson(recordErrorParams));
        }
    }

    // Default-argument bridge: the optional arguments are always passed on as null
    public static boolean stop$default(NativeAudioRecorder nativeAudioRecorder, String str, String str2, String str3, int i, Object obj) {
        return nativeAudioRecorder.stop(str, null, null);
    }

    /**
     * Ends the active recording and reports according to the event name in str. The stop event
     * reports duration, path and size. The error event sends str2 and str3 as type and message and
     * deletes the file. Any other name reports nothing. Returns false only when nothing is
     * recording; str must not be null because its hash is taken.
     */
    public final synchronized boolean stop(String str, String str2, String str3) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(str, str2, str3, this, NativeAudioRecorder.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return ((Boolean) applyThreeRefs).booleanValue();
        }
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder == null) {
            return false;
        }
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for
            // example right after start; the fallback then resets and releases, and logs only a
            // second failure.
            mediaRecorder.stop();
            mediaRecorder.release();
        } catch (Exception e) {
            try {
                mediaRecorder.reset();
                mediaRecorder.release();
            } catch (Exception e2) {
                ExceptionLogger.log(e2);
            }
        } finally {
            cancelTimer();
            // The hash comparison only pre-selects a branch; the equals call decides which event
            // is reported.
            int hashCode = str.hashCode();
            if (hashCode != 60279314) {
                if (hashCode == 1855672824 && str.equals("native_audio_recorder_error")) {
                    reportError(str2, str3);
                    File file = this.outputFile;
                    if (file != null) {
                        FileUtils.delete(file);
                    }
                }
            } else if (str.equals("native_audio_recorder_stop")) {
                reportStop();
            }
            // Cleared last because reportStop and reportError read taskId, startTime and
            // outputFile.
            this.recorder = null;
            this.outputFile = null;
            this.taskId = "";
            this.startTime = 0L;
        }
        return true;
    }
}
