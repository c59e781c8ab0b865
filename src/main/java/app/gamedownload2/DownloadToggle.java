/*
 * Contract reporting whether a download feature is enabled and whether it has finished.
 */
package app.gamedownload2;

public interface DownloadToggle {
    boolean isEnabled();

    boolean isFinished();
}
