/*
 * Holds localized titles for each game download state, read through ResourceUtils once when the
 * class is initialized. Because they are static finals, a later locale change leaves these strings
 * as first read.
 */
package app.gamedownload2;

import app.misc2.ResourceUtils;
import com.kuaishou.llcrm.R;

public final class DownloadStrings {

    public static final String TITLE_STARTED = ResourceUtils.getString(R.string.game_download_started);
    public static final String TITLE_PAUSED = ResourceUtils.getString(R.string.game_download_paused);
    public static final String TITLE_ERROR = ResourceUtils.getString(R.string.game_download_error);
    public static final String TITLE_COMPLETE = ResourceUtils.getString(R.string.game_download_complete);
    public static final String TITLE_WAITING = ResourceUtils.getString(R.string.game_download_waiting);
}
