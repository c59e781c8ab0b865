/*
 * Takes a finished trace from OnlineSystraceManager, uploads the trace file over the WebSocket
 * client, and then sends a message that reports the upload along with the frame-rate data. The
 * upload starts only after two things have happened, in either order: the trace has finished
 * (onTraceFinished) and a SaberEvent has arrived (SaberEventConsumer sets dumpRequested). If the
 * trace finishes first, its files wait in traceFile and mappingFile until the event arrives. If
 * the event comes first, onTraceFinished uploads at once. Each end of the upload-and-message
 * chain, whether success or failure, calls reset and deletes both files.
 */
package flamegraph;

import com.kwai.plugin.dva.split.SplitAssetHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.OnlineSystraceManager;
import com.velbeno.gifshow.util.rx.RxBus;

import app.gson2.GsonRegistry;

import debugger.websocket.SocketCallback;
import debugger.UploadCallback;
import debugger.WebSocketClient;

import protocol.ApkInfo;
import protocol.SaberEvent;
import protocol.SaberMessage;

import service.ServiceLocator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fileutil.FileUtils;

import appenv.AppEnv;

import ioutil.StreamUtils;

import utility.DelayedTasks;

import systrace.upload.TraceReport;

public class FlameGraphRecorder implements OnlineSystraceManager.TraceCallback {

    /**
     * Started in the constructor and stopped when the trace finishes; its fpsSamples and
     * frameTimes are copied into the report after a successful upload.
     */
    public FrameRateCollector frameCollector = new FrameRateCollector();
    /**
     * Holds a finished trace only while it waits for a SaberEvent; SaberEventConsumer uploads as
     * soon as it sees this is non-null.
     */
    public File traceFile = null;
    public File mappingFile = null;
    /**
     * Set by SaberEventConsumer; once true, onTraceFinished uploads immediately instead of storing
     * the files.
     */
    public boolean dumpRequested = false;

    /**
     * Each new recorder starts its own frame collection and subscribes to SaberEvent on the main
     * thread, so frame timing covers the whole capture from registration onward.
     */
    public FlameGraphRecorder() {
        // 开启帧率收集
        frameCollector.start();

        RxBus.INSTANCE.toObservable(SaberEvent.class, RxBus.ThreadMode.MAIN).subscribe(new SaberEventConsumer(this));
    }

    /**
     * Ends a capture: detaches this callback from the trace manager, clears the shared capturing
     * flag and the frame samples, and forgets stored files; deleting the files is left to the
     * callers.
     */
    public void reset() {
        if (PatchProxy.applyVoid(null, this, FlameGraphRecorder.class, "3")) {
            return;
        }
        ((OnlineSystraceManager) ServiceLocator.get(-2022051331)).removeCallback(this);

        SaberTraceHandler.instance.capturing = false;
        frameCollector.reset();
        traceFile = null;
        mappingFile = null;
    }

    /**
     * 上传火焰图文件，成功后把结果发送到 saber 端，结束后清理文件。
     */
    public void uploadFlameGraph(File traceFile, File mappingFile) {
        if (PatchProxy.applyVoidTwoRefs(traceFile, mappingFile, this, FlameGraphRecorder.class, "2")) {
            return;
        }
        // Stays "none" when apk.json cannot be opened or read, so the report still carries a task
        // id.
        String taskId = "none";
        try (InputStream is = SplitAssetHelper.open(AppEnv.getHolder().getContext().getResources().getAssets(), "apk.json")) {
            ApkInfo apkInfo = GsonRegistry.gson.fromJson(StreamUtils.readString(is), ApkInfo.class);
            taskId = apkInfo.mTaskId;
        } catch (IOException e) {
            FlameGraphLog.log("抓取火焰图异常: " + e);
            e.toString();
        }
        final String taskIdFinal = taskId;

        FlameGraphLog.log("开始上传火焰图。。。");
        // The US locale keeps the digits in the upload id ASCII whatever the device language is.
        DateFormat formatMillisDateTime = new SimpleDateFormat("yyyyMMdd_hhmmss", Locale.US);
        String dateStr = formatMillisDateTime.format(new Date());
        final String logUuid = dateStr + "_saber_" + randomId(8);
        File file = traceFile;
        // The same remote path is repeated in the report sent after upload, tying the message to
        // the uploaded file; only the trace file is uploaded, while the mapping file is just
        // deleted at the end.
        final String remoteFilePath = "./" + logUuid + ".zip";

        // 文件上传，发送消息到 saber 端
        WebSocketClient.getInstance().uploadFile(file.getPath(), "kst.app.flame-graph", remoteFilePath, new UploadCallback() {
            @Override
            public void onProgress(long current, long total) {
            }

            @Override
            public void onFailure(Throwable t) {
                if (PatchProxy.applyVoidOneRefs(t, this, getClass(), "2")) {
                    return;
                }
                new StringBuilder().append("uploadFile fail: ").append(t);
                FlameGraphLog.log("上传火焰图失败 " + t);
                // A failed upload ends the capture, so the files are removed and cannot be
                // uploaded again later by a SaberEvent.
                reset();
                FileUtils.delete(traceFile);
                FileUtils.delete(mappingFile);
            }

            @Override
            public void onSuccess(Object obj) {
                if (PatchProxy.applyVoidOneRefs(obj, this, getClass(), "1")) {
                    return;
                }
                new StringBuilder().append("uploadFile onSuccess: ").append(obj);
                TraceReport report = new TraceReport();
                report.setLogUuid(logUuid);
                report.setTaskId(taskIdFinal);
                report.setAppVersion(AppEnv.appVersion);
                report.setPackageName(AppEnv.packageName);
                report.setRemoteFilePath(remoteFilePath);
                report.buildType = AppEnv.buildType;
                if (frameCollector != null) {
                    report.setFps(frameCollector.fpsSamples);
                    report.setFrameTime(frameCollector.frameTimes);
                }
                SaberMessage message = new SaberMessage();
                message.mDid = AppEnv.deviceId;
                message.mAid = "kst.app.flame-graph";
                message.mType = "kst.msg.flame-graph-file";
                message.mMsg = report;
                FlameGraphLog.log("上传火焰图结束，发送消息到 saber 端。。。");
                // The message is sent only from inside upload success, so it is never reported
                // before the file exists remotely.
                WebSocketClient.getInstance().sendMessage(message, new SocketCallback() {
                    @Override
                    public void onFailure(Throwable t) {
                        if (PatchProxy.applyVoidOneRefs(t, this, getClass(), "2")) {
                            return;
                        }
                        new StringBuilder().append("sendMessage fail: ").append(t);
                        FlameGraphLog.log("发送消息到 saber 端失败 " + t);
                        reset();
                        FileUtils.delete(traceFile);
                        FileUtils.delete(mappingFile);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        if (PatchProxy.applyVoidOneRefs(obj, this, getClass(), "1")) {
                            return;
                        }
                        new StringBuilder().append("sendMessage success: ").append(obj);
                        FlameGraphLog.log("发送消息到 saber 端成功");
                        reset();
                        FileUtils.delete(traceFile);
                        FileUtils.delete(mappingFile);
                    }
                });
            }
        });
    }

    // 生成由字母和数字组成的随机标识，用于日志文件名
    private String randomId(int length) {
        Object result;
        if (PatchProxy.isSupport(FlameGraphRecorder.class)
                && (result = PatchProxy.applyOneRefs(length, this, FlameGraphRecorder.class, "4")) != PatchProxyResult.class) {
            return (String) result;
        }
        // Each character is picked from the alphanumeric string using the shared random generator
        // from DelayedTasks.
        StringBuilder builder = new StringBuilder();
        for (int i = 1; i < length; i++) {
            builder.append("ABCDEFGHIJKLMNOPQRSTUVWXTZabcdefghiklmnopqrstuvwxyz0123456789"
                    .charAt(DelayedTasks.random.nextInt(61)));
        }
        return builder.toString();
    }

    /**
     * 抓取结束的回调：已请求上传时直接上传，否则先保存文件，并停止帧率收集。
     */
    @Override
    public void onTraceFinished(int state, long token, OnlineSystraceManager.OnlineSystraceConfigModel status, File traceFile, File mappingStream) {
        if (PatchProxy.isSupport(FlameGraphRecorder.class)
                && PatchProxy.applyVoid(new Object[]{state, token, status, traceFile, mappingStream}, this, FlameGraphRecorder.class, "1")) {
            return;
        }
        // Stores the files or uploads them, depending on whether a SaberEvent has already been
        // seen.
        if (dumpRequested) {
            uploadFlameGraph(traceFile, mappingStream);
        } else {
            this.traceFile = traceFile;
            this.mappingFile = mappingStream;
        }
        // Frame collection stops in both branches, so the samples cover only the traced period
        // until reset clears them.
        frameCollector.stop();
    }

    /**
     * Nothing is needed at start, because frame collection already began when the recorder was
     * built.
     */
    @Override
    public void onTraceStarted(int i, long j, OnlineSystraceManager.OnlineSystraceConfigModel onlineSystraceManager) {

    }
}
