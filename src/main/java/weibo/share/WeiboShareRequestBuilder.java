/*
 * Collects Weibo share content through public fields and setText, while the constructor fixes the
 * activity, type and subtype. build passes the builder itself to WeiboShareRequest, which copies
 * every field.
 */
package weibo.share;

import android.app.Activity;

import ib1.ShareListener;

import kotlin.jvm.internal.Intrinsics;

public final class WeiboShareRequestBuilder {
    public String actionUrl;
    public final Activity activity;
    public ShareListener callback;
    public String description;
    public String imagePath;
    public String text;
    public byte[] thumbData;
    public String title;
    public final int type;
    public final int subType;

    public final WeiboShareRequestBuilder setText(String str) {
        this.text = str;
        return this;
    }

    /**
     * A null activity throws at once, before any field is set.
     */
    public WeiboShareRequestBuilder(Activity activity, int i, int i2) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.type = i;
        this.subType = i2;
    }

    /** The request of what was collected. */
    public final WeiboShareRequest build() {
        return new WeiboShareRequest(this);
    }
}
