/*
 * Exposes one listener2 DownloadListener through a getter; implementers choose which instance to
 * return.
 */
package app.download.listener2;

public interface ListenerProvider {
    DownloadListener getListener();
}
