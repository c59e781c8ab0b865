/*
 * Gson-mapped, serializable force-update flag paired with a version number.
 */
package danmaku.setting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DanmakuServerSettingForeUpdateInfo(@SerializedName("forceUpdate") @JvmField val forceUpdate: Boolean,
                                              @SerializedName("version") @JvmField val version: Int): Serializable
