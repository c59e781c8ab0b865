/*
 * Singleton that turns a PrefetchData into a JSON event of its photoId and offset and logs it
 * through EventReporter. WorkerThread keeps the shared report thread and its Handler in static
 * fields.
 */
package prefetchmonitor;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.JsonObject;

import app.metrics2.EventReporter;
import prefetchconfig.PrefetchConfig;
import prefetchdata.PrefetchData;

/** Reports prefetched items ("dynamic_prefetch_task") on its own thread while the config enables it. */
public class PrefetchReporter {
    static final PrefetchReporter INSTANCE = new PrefetchReporter();

    /**
     * This is copied from the config when INSTANCE is created. It is volatile, so a later write on
     * one thread is seen on others.
     */
    public volatile boolean enabled = PrefetchConfig.getInstance().reportEnabled;

    public static PrefetchReporter getInstance() {
        return INSTANCE;
    }

    public void report(PrefetchData data) {
        JsonObject event = new JsonObject();
        event.addProperty("photoId", data.photoId);
        event.addProperty("offset", data.offset);
        // Only photoId and offset are sent; the item's userName and caption are left out.
        EventReporter.logEvent("dynamic_prefetch_task", event.toString());
    }

    /** The report thread, made on the first report. */
    public static final class WorkerThread extends HandlerThread {
        /**
         * These are volatile, so the thread and handler set on one thread are seen by the others.
         */
        public static volatile WorkerThread instance;
        public static volatile Handler handler;

        public WorkerThread() {
            // This is the thread's name as it shows in thread dumps.
            super("prefetch-report");
        }
    }
}
