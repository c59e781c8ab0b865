package registry;

/**
 * The popup registry of the app: the dialog and bubble priority options loaded from config, and
 * the record of showing popups (config) that the popup library is given at start-up.
 */
public class EventData implements com.kwai.library.widget.popup.common.PopupInterface.Registry {

    /** Dialog options per config key. */
    public final Object dialogCache;
    /** Bubble options per config key. */
    public final Object bubbleCache;

    public final RuntimeConfig config = new RuntimeConfig();

    public EventData(Object dialogCache, Object bubbleCache) {
        this.dialogCache = dialogCache;
        this.bubbleCache = bubbleCache;
    }

    public RuntimeConfig getConfig() {
        return config;
    }

    @Override
    public void onPopupShow(@androidx.annotation.NonNull com.kwai.library.widget.popup.common.Popup popup) {
        config.onPopupShow(popup);
    }

    @Override
    public void onPopupDismiss(@androidx.annotation.NonNull com.kwai.library.widget.popup.common.Popup popup) {
        config.onPopupDismiss(popup);
    }

    @Override
    public <T extends com.kwai.library.widget.popup.common.Popup> java.util.List<T> getPopups(@androidx.annotation.NonNull android.app.Activity activity) {
        return config.getPopups(activity);
    }
}
