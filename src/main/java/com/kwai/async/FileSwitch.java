/*
 * Tracks the status of a feature tied to a file name. The status starts Uninitialized and is
 * volatile, so a change made on one thread is seen by others.
 */
package com.kwai.async;

public final class FileSwitch {
    public final String fileName;
    public volatile Status status;

    /**
     * @param fileName 文件名。
     */
    public FileSwitch(String fileName) {
        this.fileName = fileName;
        this.status = Status.Uninitialized;
    }

    public enum Status {
        // 未初始化。
        Uninitialized,
        // 对应的功能开启状态。
        Enable,
        // 对应的功能关闭状态。
        UnEnable,
    }
}
