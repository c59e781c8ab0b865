/*
 * Copies the fields of a ShareRequestBuilder once, at construction, so later setter calls on the
 * builder do not reach this request. SystemShareApi then calls toIntent() and wraps the result in
 * a chooser when it names neither a package nor a component.
 */
package systemshare.request;

import android.content.Intent;


/** A share handed to the system share sheet: an ACTION_SEND intent built from the builder. */
public class SystemShareRequest extends kb1.MoreShareRequest {
    public final String mimeType;
    public final String text;
    public final boolean textOnly;
    public final android.net.Uri stream;
    public final String packageName;
    public final String activityName;

    public SystemShareRequest(ShareRequestBuilder builder) {
        super(builder.activity, builder.type, 0);
        this.mimeType = builder.mimeType;
        this.text = builder.text;
        this.textOnly = builder.textOnly;
        this.stream = builder.stream;
        this.packageName = builder.packageName;
        this.activityName = builder.activityName;
        setListener(builder.requestCallback);
    }

    public Intent toIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // A stream is attached only when textOnly is false. The read-grant flag lets the receiving
        // app open a content URI stream.
        if (!textOnly && stream != null) {
            intent.putExtra(Intent.EXTRA_STREAM, stream);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // With a null or empty packageName the intent stays unaddressed, which sends it to the
        // chooser. A non-empty activityName targets that exact component; otherwise any matching
        // activity of the package can take it.
        if (packageName != null && !packageName.isEmpty()) {
            if (activityName != null && !activityName.isEmpty()) {
                intent.setClassName(packageName, activityName);
            } else {
                intent.setPackage(packageName);
            }
        }
        return intent;
    }
}
