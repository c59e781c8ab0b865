package preview;

import java.util.ArrayList;
import java.util.List;

import overlay.model.StickerInfo;

/** What the image preview screen shows: the stickers (images) and where the preview starts. */
public class PreviewParams {
    public final ArrayList<StickerInfo> stickers = new ArrayList<>();
    public int startPosition;
    public int viewPosition;
    /** The index of the image shown now; follows the pager. */
    public int index;
    public int photoCount;
    /** 1 when the preview opens over a page with its action bar shown. */
    public int mode;
    /** The on-screen rect of the shown page, kept once measured. */
    public android.graphics.Rect cachedRect;

    /** Builds the parameters of one preview. */
    public static final class Builder {
        private final PreviewParams params = new PreviewParams();

        public static Builder create() {
            return new Builder();
        }

        public Builder setStartPosition(int position) {
            params.startPosition = position;
            return this;
        }

        public Builder setViewPosition(int position) {
            params.viewPosition = position;
            return this;
        }

        public Builder setStickers(List<StickerInfo> stickers) {
            params.stickers.clear();
            params.stickers.addAll(stickers);
            return this;
        }

        public PreviewParams build() {
            return params;
        }
    }
}
