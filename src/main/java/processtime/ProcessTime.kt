package processtime

import android.os.Process

/** The elapsedRealtime at which this process was started. */
fun getProcessStartTime(): Long = Process.getStartElapsedRealtime()
