/*
 * Gson-mapped, serializable pair of a force switch value and its version number.
 */
package danmaku.setting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DanmakuForceSwitch(@SerializedName("forceSwitch") @JvmField val forceSwitch: Int,
                              @SerializedName("version") @JvmField val version: Int) : Serializable {
    companion object
}
