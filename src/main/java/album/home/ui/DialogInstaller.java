package album.home.ui;

/**
 * Told when the device's media store changed while the album watches it.
 */
public interface DialogInstaller {
    void onMediaChanged(boolean selfChange);
}
