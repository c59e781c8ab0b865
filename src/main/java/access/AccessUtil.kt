package access

import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import appenv.AppEnv
import com.google.common.base.Supplier
import com.google.common.base.Suppliers

/** Device facts the common request parameters carry. */
object AccessUtil {
    /** The screen's full size in pixels. */
    val displaySize: Point
        get() {
            val metrics = AppEnv.getAppContext().resources.displayMetrics
            return Point(metrics.widthPixels, metrics.heightPixels)
        }

    /** The device tier: 1 low (under 3 GB of memory), 2 middle (under 6 GB), 3 high. */
    val valueOfBigType: Int
        get() {
            val gb = totalMemoryBytes() / (1024L * 1024L * 1024L)
            return if (gb < 3) 1 else if (gb < 6) 2 else 3
        }

    /** The device's Android id. */
    val uniqueId: String
        get() = Settings.Secure.getString(AppEnv.getAppContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    val platformName: String
        get() = "Android"

    /** The system as "Android_<release>". */
    val systemId: String
        get() = "Android_" + Build.VERSION.RELEASE

    /** The CPU architecture family of the device's first ABI. */
    val valueOfCpuArch: String
        get() = Build.SUPPORTED_ABIS.firstOrNull()?.let { if (it.startsWith("arm64")) "arm64" else if (it.startsWith("x86")) "x86" else "arm" } ?: ""

    /** The ABI this process runs under (64- or 32-bit). */
    val currentAbi: String
        get() = if (android.os.Process.is64Bit()) Build.SUPPORTED_64_BIT_ABIS.firstOrNull() ?: "" else Build.SUPPORTED_32_BIT_ABIS.firstOrNull() ?: ""

    /** The device's total memory in MB, read once. */
    @JvmField
    val sTotolMemoryMB: Supplier<String> = Suppliers.memoize { (totalMemoryBytes() / (1024L * 1024L)).toString() }

    fun parseDouble(value: String?, defaultValue: Double): Double = value?.toDoubleOrNull() ?: defaultValue

    fun getDisplayMetricsDpi(context: Context): Int = context.resources.displayMetrics.densityDpi

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    private fun totalMemoryBytes(): Long {
        val manager = AppEnv.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return 0L
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        return info.totalMem
    }
}
