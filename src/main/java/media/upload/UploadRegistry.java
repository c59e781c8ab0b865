/*
 * Holds shared static upload state: a Context, a list of pending UploadListener entries, an
 * eagerly built instance, the current UploadTask and an UploadSettings.
 */
package media.upload;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import listener.UploadListener;

public class UploadRegistry {

    public static Context context;
    public static List<UploadListener> pendingTasks = new ArrayList<>();
    public static UploadRegistry instance = new UploadRegistry();
    public static UploadTask currentTask;
    /** The upload pacing that log retrievals follow. */
    public static UploadSettings sink = new UploadSettings();
}
