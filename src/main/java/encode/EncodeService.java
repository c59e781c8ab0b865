package encode;

import io.reactivex.Observable;

import android.app.Activity;

import encoding.CoverEncodeTask;
import encoding.EncodeTask;

import java.io.File;

import app.misc2.PostItem;

import timing.TimingRecord;

/**
 * Each encode call returns its result wrapped in a Observable instead of returning it directly.
 */
public interface EncodeService extends PostItem {

    public static final class EncodeResult {
        public File outputFile;
        public float scale;
        public boolean hasAudio;

        public final File getOutputFile() {
            return this.outputFile;
        }
    }

    Observable<EncodeResult> encodeClip(int id, String path);

    Observable<EncodeResult> encodeVideo(Activity activity, String path, EncodeTask.Config config, TimingRecord timingRecord);

    Observable<CoverEncodeTask.Result> encodeVideoWithCover(Activity activity, String path, EncodeTask.Config config, Integer coverIndex);

    public static final class EncodeServiceDefaults {
        // Calls encodeVideoWithCover with the default null for the last argument.
        public static Observable encodeVideoWithCover$default(EncodeService encodeService, Activity activity, String path, EncodeTask.Config config, Integer coverIndex, int mask, Object handler) {
            return encodeService.encodeVideoWithCover(activity, path, config, null);
        }
    }
}
