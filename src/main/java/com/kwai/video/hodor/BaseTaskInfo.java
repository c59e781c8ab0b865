package com.kwai.video.hodor;

import com.kwai.video.hodor.anotations.AccessedByNative;

/** Progress and result of a Hodor task, filled in by the native engine. */
public class BaseTaskInfo {
    @AccessedByNative
    public long downloadedBytes;
    @AccessedByNative
    public long totalBytes;
    @AccessedByNative
    public int errorCode;
    @AccessedByNative
    public String errorMsg = "";

    public String getErrorMsg() {
        return errorMsg;
    }
}
