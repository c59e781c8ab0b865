/*
 * Gson-mapped, serializable server display settings: opacity, line count, speed and font size as
 * ints, plus a nullable force-update block.
 */
package danmaku.setting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DanmakuServerSetting(@SerializedName("forceUpdateInfo") @JvmField val forceUpdateInfo: DanmakuServerSettingForeUpdateInfo?,
                                @SerializedName("opacity") @JvmField val opacity: Int,
                                @SerializedName("lineCount") @JvmField val lineCount: Int,
                                @SerializedName("speed") @JvmField val speed: Int,
                                @SerializedName("fontSize") @JvmField val fontSize: Int): Serializable
{
   companion object
}
