/*
 * Describes one entry of a share panel: its position, the view it anchors to, its operation
 * config, and count and offset values. The mask constructor substitutes defaults: null for
 * anchorView and config, and -1 for count and offset.
 */
package app.share7;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import model.SharePanelResponse;

public final class ShareItem {
    public final int index;
    public final View anchorView;
    public final SharePanelResponse.OperationItem config;
    public final int count;
    public final int offset;
    public static final Companion COMPANION = new Companion(null);

    public ShareItem(int index, View anchorView, SharePanelResponse.OperationItem config, int count, int offset) {
        this.index = index;
        this.anchorView = anchorView;
        this.config = config;
        this.count = count;
        this.offset = offset;
    }

    public final SharePanelResponse.OperationItem getConfig() {
        return this.config;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getIndex() {
        return this.index;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ShareItem(int index, View anchorView, SharePanelResponse.OperationItem config, int count, int offset, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 4, 8 and 16 select defaults for the second to fifth arguments. Bit 1 is not
        // read, so index is always taken as given. Example: mask 24 keeps anchorView and config
        // but sets count and offset to -1.
        this(index, (mask & 2) != 0 ? null : anchorView, (mask & 4) != 0 ? null : config, (mask & 8) != 0 ? -1 : count, (mask & 16) != 0 ? -1 : offset);
    }
}
