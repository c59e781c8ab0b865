/*
 * Declares the picker calls a page can make: two boolean queries, one for availability and one for
 * a named permission, and the dialog itself, whose result comes back as a TimestampHolder through
 * the callback.
 */
package bridge.modules;

import android.app.Activity;

import annotations.BackgroundTask;
import annotations.Tag;
import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;
import app.payload.DialogTimeConfig;
import app.payload.TimestampHolder;

/** Web bridge "picker": the date/time picker dialog. */
public interface DatePickerBridgeModule extends BridgeModule {

    @BackgroundTask(value = "isDatePickerAvailable", returnKey = "available")
    boolean isAvailable();

    @BackgroundTask(value = "hasPermission", returnKey = "granted")
    boolean hasPermission(@Tag("permission") String permissionName);

    @BackgroundTask(value = "showDatePicker", forceMainThread = true)
    void showDatePicker(Activity activityContext, @Tag DialogTimeConfig config, BridgeCallback<TimestampHolder> callback);
}
