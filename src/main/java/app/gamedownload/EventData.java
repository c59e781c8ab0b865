/*
 * One serializable record of a downloaded package: its name and the millisecond time when it was
 * first recorded.
 */
package app.gamedownload;

import java.io.Serializable;

public class EventData implements Serializable {
    public static final long serialVersionUID = -340979460027577880L;

    public String mGameDownloadedName;

    public long mGameDownloadedTime;
}
