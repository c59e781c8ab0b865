/*
 * Static state shared by notice handling: listener and last upload timestamp.
 */
package app.logupload2;

import app.signal.SignalListener;

public class UploadLogState {
    public static SignalListener noticeListener = KlinkNoticeListener.INSTANCE;
    public static volatile long lastUploadTime = -1L;
}
