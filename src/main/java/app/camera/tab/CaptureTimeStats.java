/*
 * Serializable holder of capture step durations kept as public long fields; with no methods,
 * callers set and read the fields directly.
 */
package app.camera.tab;

import java.io.Serializable;

public class CaptureTimeStats implements Serializable{

    public static final long serialVersionUID = 1L;

    public long mPickTime;

    // 拍摄耗时
    public long mRecordTime;

    //拍摄预览耗时
    public long mPreviewTime;

    public long mClipTime;

    // 进阶编辑耗时
    public long mAdvEditorTime;

    public long mJoinTime;

}
