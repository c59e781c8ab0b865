/*
 * Holds the content of one Weibo share, copied field by field from a WeiboShareRequestBuilder. The
 * activity, type and subtype also go to the ShareRequest constructor, and the getters return this
 * class's own copies. WeiboShareHandler reads title, description, actionUrl, thumbData and
 * imagePath directly, and reads text through getText.
 */
package weibo.share;

import android.app.Activity;

import ib1.ShareRequest;

import kotlin.jvm.internal.Intrinsics;

public final class WeiboShareRequest extends ShareRequest {
    public final Activity activity;
    public final int type;
    public final int subType;
    public final String actionUrl;
    public final String description;
    public final String imagePath;
    /**
     * Stored as the same array reference the builder holds, not as a copy.
     */
    public final byte[] thumbData;
    public final String title;
    public final String text;

    public WeiboShareRequest(WeiboShareRequestBuilder builder) {
        super(builder.activity, builder.type, builder.subType);
        Intrinsics.checkNotNullParameter(builder, "builder");
        Activity activity = builder.activity;
        int type = builder.type;
        int subType = builder.subType;
        String text = builder.text;
        String title = builder.title;
        String description = builder.description;
        String actionUrl = builder.actionUrl;
        byte[] thumbData = builder.thumbData;
        String imagePath = builder.imagePath;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.type = type;
        this.subType = subType;
        this.text = text;
        this.title = title;
        this.description = description;
        this.actionUrl = actionUrl;
        this.thumbData = thumbData;
        this.imagePath = imagePath;
        // The builder's callback becomes the request listener that WeiboShareHandler and
        // ShareResultHandler report to.
        setListener(builder.callback);
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public int getSubType() {
        return this.subType;
    }

    public final String getText() {
        return this.text;
    }
}
