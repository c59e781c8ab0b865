package systemshare.request;

import android.app.Activity;
import android.net.Uri;

import ib1.ShareListener;

/** Collects what a system share sends (mime type, text, stream) before the request is built. */
public class ShareRequestBuilder {
    public final Activity activity;
    public final int type;
    public String mimeType;
    public String text;
    public Uri stream;
    public boolean textOnly;
    public ShareListener requestCallback;
    /** The app and activity the share goes to; empty for the system chooser. */
    public String packageName;
    public String activityName;

    public ShareRequestBuilder(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public ShareRequestBuilder setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public ShareRequestBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public ShareRequestBuilder setStream(Uri stream) {
        this.stream = stream;
        return this;
    }

    public ShareRequestBuilder setPackage(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public ShareRequestBuilder setActivity(String activityName) {
        this.activityName = activityName;
        return this;
    }
}
