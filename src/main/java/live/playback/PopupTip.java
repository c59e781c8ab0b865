/*
 * Serializable, Gson-mapped settings for a popup tip. It holds a title, the wait before the first
 * tip and how long each tip stays shown. Both durations are 9000 ms unless the source data sets
 * them.
 */
package live.playback;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PopupTip implements Serializable {

    public static final long serialVersionUID = 5449499176468073850L;

    /**
     * 标题
     */
    @SerializedName("title")
    public String mTitle;

    /**
     * 显示第一个提示前的间隔(毫秒)
     */
    @SerializedName("firstDisplayIntervalMs")
    public long mFirstDisplayIntervalMs = 9 * 1000;

    /**
     * 每个提示显示持续时长
     */
    @SerializedName("displayDurationMs")
    public long mDisplayDurationMs = 9 * 1000;
}
