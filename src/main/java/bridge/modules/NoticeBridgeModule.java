/*
 * Declares the dialog and toast calls, plus getName and log, which carry no @BackgroundTask
 * annotation, unlike the two page calls above them.
 */
package bridge.modules;

import android.content.Context;

import annotations.BackgroundTask;
import annotations.Tag;
import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;
import app.payload.ApiResult;
import app.payload.OptionsDialog;

/** Web bridge "ui": option dialogs and toasts. Its namespace is the module's name. */
public interface NoticeBridgeModule extends BridgeModule {

    @BackgroundTask(value = "showOptionsDialog", forceMainThread = true)
    void showOptionsDialog(Context context, @Tag OptionsDialog dialogPayload, BridgeCallback<ApiResult> callback);

    @BackgroundTask(value = "showToast", forceMainThread = true)
    void showToast(@Tag("type") String type, @Tag("text") String message, @Tag("isSticky") boolean sticky,
            @Tag("duration") int duration, @Tag("withIcon") boolean withIcon);

    String getName();

    void log(String tag, String message);

    /**
     * The default delegates to getName, so an implementation sets the namespace only through
     * getName.
     */
    @Override
    default String getModuleName() {
        return getName();
    }
}
