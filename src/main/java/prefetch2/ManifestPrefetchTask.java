/*
 * Prefetch task in manifest mode. It carries a manifest with its URL, switch code, segment count,
 * bitrate and duration, all final. downloadedBytes, totalBytes and elapsedMillis are mutable and
 * start at zero.
 */
package prefetch2;

import androidx.annotation.NonNull;
import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

/**
 * 基于 Manifest 的预取任务。
 */
public class ManifestPrefetchTask extends PrefetchTask {
    public final int switchCode;
    public final KwaiManifest manifest;
    public final int segmentCount;
    public final int bitrate;
    public final String manifestUrl;
    public final int duration;
    public long downloadedBytes;
    public long totalBytes;
    public long elapsedMillis;

    /**
     * The argument order differs from the field order: bitrate comes last, after manifestUrl and
     * duration, so two adjacent int arguments can be swapped without a compile error.
     */
    public ManifestPrefetchTask(PrefetchParams params,
                                KwaiManifest manifest,
                                int switchCode,
                                int segmentCount,
                                String manifestUrl,
                                int duration,
                                int bitrate) {
        super(params);
        this.manifest = manifest;
        this.switchCode = switchCode;
        this.segmentCount = segmentCount;
        this.bitrate = bitrate;
        this.manifestUrl = manifestUrl;
        this.duration = duration;
    }

    @Override
    public PrefetchTaskMode getMode() {
        return PrefetchTaskMode.MANIFEST_MODE;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the same text as PrefetchTask.toString with switchCode appended. With null params
        // it falls back to Object.toString, which prints the class name and hash code.
        if (getParams() != null) {
            return "photoId = " + getParams().photoId
                + ", offset = " + getParams().offset
                + ", userName = " + getParams().userName
                + ", caption = " + getParams().caption
                + ", switchCode = " + switchCode;
        }
        return super.toString();
    }
}
