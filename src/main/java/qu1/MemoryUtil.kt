package qu1

import android.app.ActivityManager
import android.content.Context

object MemoryUtil {
    /** Memory the system has available now (bytes). */
    fun availableRamSize(context: Context): Long {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info.availMem
    }

    /** All memory of the device (bytes). */
    fun totalRamSize(): Long {
        val info = ActivityManager.MemoryInfo()
        (AppContext.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info.totalMem
    }
}
