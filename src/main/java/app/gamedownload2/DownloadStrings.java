package app.gamedownload2;

import app.misc2.ResourceUtils;

/**
 * Download state titles, resolved once at class load, so a later locale change does not update
 * them.
 */
public final class DownloadStrings {

    public static final String TITLE_STARTED = ResourceUtils.getString(2131770233);
    public static final String TITLE_PAUSED = ResourceUtils.getString(2131770236);
    public static final String TITLE_ERROR = ResourceUtils.getString(2131760817);
    public static final String TITLE_COMPLETE = ResourceUtils.getString(2131770235);
    public static final String TITLE_WAITING = ResourceUtils.getString(2131759351);
}
