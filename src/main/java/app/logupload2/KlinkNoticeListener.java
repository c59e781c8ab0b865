/*
 * Singleton signal listener that logs each incoming notice and hands it to a background
 * UploadLogTask for parsing and upload.
 */
package app.logupload2;

import app.signal.SignalListener;

import executor.TaskExecutor;

import media.upload.LogFacade;

public final class KlinkNoticeListener implements SignalListener {

    public static final KlinkNoticeListener INSTANCE = new KlinkNoticeListener();

    @Override
    public final void onSignal(String userId, String action, byte[] bytes)
    {
        SignalListener noticeListener = UploadLogState.noticeListener;
        // The bytes are decoded with the platform default charset only for this log line.
        LogFacade.debug("ObiwanUploader", "KLink onNoticeAccept = " + userId + ", action = " + action + ",extra = " + new String(bytes));
        // The userId becomes the task's action field, which the task compares with the logged-in
        // user id.
        TaskExecutor.execute(new UploadLogTask(userId, bytes));
    }
}
