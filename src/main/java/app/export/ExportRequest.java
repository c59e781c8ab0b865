/*
 * Plain value describing one export: the feed, a label, a mode and two display flags.
 */
package app.export;

import com.kwai.framework.model.feed.BaseFeed;

public class ExportRequest {

    public BaseFeed feed;
    public String label;
    public int mode;
    public boolean showWatermark;
    public boolean autoPlay;

    /**
     * Feed, mode and both flags are stored on public fields as passed.
     */
    public ExportRequest(BaseFeed feed, String label, int mode, boolean showWatermark, boolean autoPlay) {
        this.feed = feed;
        this.label = null;
        this.mode = mode;
        this.showWatermark = showWatermark;
        this.autoPlay = autoPlay;
    }
}
