/*
 * Declares no members of its own and only extends DownloadCallback.
 */
package app.download3;

import download.DownloadCallback;

public interface DownloadListener extends DownloadCallback {}
