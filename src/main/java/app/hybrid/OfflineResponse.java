/*
 * A WebResourceResponse subclass with extra fields for offline serving. The constructor only
 * passes the MIME type, encoding and stream on to the parent.
 */
package app.hybrid;

import com.kuaishou.webkit.WebResourceResponse;

import java.io.InputStream;

import kotlin.jvm.JvmField;

public final class OfflineResponse extends WebResourceResponse {
    @JvmField
    public String extraTag;
    @JvmField
    public boolean fromCache;
    /** The offline package (hyId) that served the response. */
    @JvmField
    public String statusText;
    /**
     * Runs after the parent constructor and sets both extraTag and label to the empty string.
     */
    public String label = extraTag = "";

    public OfflineResponse( String mimeType,  String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}
