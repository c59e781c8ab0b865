/*
 * Immutable data for a share panel: a required list of operations plus an optional title, options
 * and info. The synthetic constructor lets callers omit any of the optional values, each of which
 * then defaults to null.
 */
package share;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import prime.PrimeInfo;

import java.util.List;

public final class SharePanelData {
    public final List<ShareOperation> items;
    public final PrimeInfo info;
    public final String title;
    public final ShareOptions options;

    public final List<ShareOperation> getItems() {
        return this.items;
    }

    public final PrimeInfo getInfo() {
        return this.info;
    }

    public final String getTitle() {
        return this.title;
    }

    @JvmOverloads
    public SharePanelData(List<ShareOperation> list) {
        // 14 is 2 | 4 | 8, so all three optional fields become null and only the list is kept.
        this(list, null, null, null, 14, null);
    }

    @JvmOverloads
    public SharePanelData(List<ShareOperation> list, String str, ShareOptions shareOptions, PrimeInfo primeInfo) {
        // A null list throws here; the other three fields may be null.
        Intrinsics.checkNotNullParameter(list, "data");
        this.items = list;
        this.title = str;
        this.options = shareOptions;
        this.info = primeInfo;
    }

    public SharePanelData(List list, String str, ShareOptions shareOptions, PrimeInfo primeInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 2, 4 and 8 mark title, options and info as defaulted to null.
        this(list, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : shareOptions, (i & 8) != 0 ? null : primeInfo);
    }
}
