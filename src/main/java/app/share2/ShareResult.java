/*
 * Serializable holder of a share outcome code, two messages and a key, kept as public fields.
 */
package app.share2;

import java.io.Serializable;

public class ShareResult implements Serializable {
    public static final long serialVersionUID = 6207516258666036961L;

    public int mResult;

    public String mShareMessage;

    public String mDownloadMessage;

    public String mKey;

}
