/*
 * Runnable singleton that calls preload on the shared PreloadManager instance.
 */
package app.krn3;

public final class PreloadTask implements Runnable {
    public static final PreloadTask instance = new PreloadTask();

    @Override // java.lang.Runnable
    public final void run() {
        eo.PreloadManager.getInstance().preload();
    }
}
