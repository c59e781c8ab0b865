package pageutil

import monitorcore.DeviceUtil

object PageUtils {
    /** Low-end devices skip the text scans' own delay config (they wait the default 3 s). */
    @JvmStatic
    fun isTextCheckSkipped(): Boolean = DeviceUtil.isLowEndDevice()
}
